package unnamed;

/** Registers a new digest with the crypto services (see {@link DigestDefaults}). */
public final class DigestRegistry {
    private DigestRegistry() {
    }

    public static DigestState register(Digest digest) {
        return DigestDefaults.createDefaultState(digest);
    }
}
