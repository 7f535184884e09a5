package unnamed;

/** The default point multiplier of a binary Koblitz curve (kind 2, tau-adic NAF). */
public final class DefaultFieldFactory extends PointMultiplier {
    public DefaultFieldFactory(byte kind) {
        super(kind);
    }
}
