package unnamed;

/**
 * Two merged roles: an instance is a flag that a background loop turns on for short moments
 * (true for 110 ms at random intervals); schemeOf gives the TLS 1.3 SignatureScheme id of a
 * TLS 1.2 hash/signature pair.
 */
public final class DispatcherProvider {
    public volatile boolean value;

    /** (hash << 8) | signature, e.g. SHA-256 (4) with ECDSA (3) gives 0x0403 = 1027. */
    public static int schemeOf(SignatureCandidate candidate) {
        return ((candidate.kind & 0xFF) << 8) | (candidate.algorithm & 0xFF);
    }

    /** Packs a text range as SelectionRange reads it: start in the high 32 bits, end in the low. */
    public static long range(int start, int end) {
        return ((long) start << 32) | (end & 0xFFFFFFFFL);
    }
}
