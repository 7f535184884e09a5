package unnamed;

/** Service properties a digest registers with: its kind of use (15 for a digest). */
public final class DigestState {
    public static final DigestState DEFAULT = new DigestState((byte) 0);

    public final byte kind;

    public DigestState(byte kind) {
        this.kind = kind;
    }
}
