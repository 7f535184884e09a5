package unnamed;

/** A tag object told apart by its kind byte. */
public final class ByteTag {
    public final byte kind;

    public ByteTag(byte kind) {
        this.kind = kind;
    }
}
