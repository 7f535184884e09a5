package unnamed;

/** The TLS PRF of one algorithm (see SecretKeyRef for the algorithm codes). */
public final class TlsPrf {
    public final int algorithm;

    public TlsPrf(int algorithm) {
        this.algorithm = algorithm;
    }

    /** length bytes of PRF(secret, label, seed). */
    public SecretKeyRef derive(SecretKeyRef secret, String label, byte[] seed, int length) {
        return secret.deriveUsingPrf(algorithm, label, seed, length);
    }
}
