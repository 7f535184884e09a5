package unnamed;

/**
 * A point multiplier of the curve code; the kind byte tells which method it stands for (0 the
 * fixed-point comb, 2 the tau-adic NAF of Koblitz curves).
 */
public class PointMultiplier {
    public final byte kind;

    public PointMultiplier(byte kind) {
        this.kind = kind;
    }
}
