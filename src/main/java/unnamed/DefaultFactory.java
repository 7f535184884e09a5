package unnamed;

/** A factory of default values, picked by kind. */
public final class DefaultFactory {
    public final byte kind;

    public DefaultFactory(byte kind) {
        this.kind = kind;
    }
}
