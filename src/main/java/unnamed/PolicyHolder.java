package unnamed;

/** A policy picked by kind, held by {@link Defaults2} (kind 0); nothing reads it yet. */
public final class PolicyHolder {
    public final byte kind;

    public PolicyHolder(byte kind) {
        this.kind = kind;
    }
}
