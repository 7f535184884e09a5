package unnamed;

/** The pending requests (AnchorProvider) of a bring-into-view node, oldest first (kind 0). */
public final class AnchorsHolder {
    public final MutableVector anchors = new MutableVector(new AnchorProvider[16]);
    public final byte kind;

    public AnchorsHolder(byte kind) {
        this.kind = kind;
    }
}
