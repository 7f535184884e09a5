package unnamed;

/** A map factory picked by kind; the default factory of the typed map holders is kind 1. */
public final class MapFactory {
    public final byte kind;

    public MapFactory(byte kind) {
        this.kind = kind;
    }
}
