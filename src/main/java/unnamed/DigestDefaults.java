package unnamed;

/** Builds the service properties a new digest registers with. */
public final class DigestDefaults {
    private DigestDefaults() {
    }

    public static DigestState createDefaultState(Digest digest) {
        return new DigestState((byte) 15);
    }
}
