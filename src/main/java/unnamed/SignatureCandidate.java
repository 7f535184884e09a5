package unnamed;

/** A TLS 1.2 signature_algorithms entry: hash code (kind: 2 SHA-1, 4 SHA-256, ...) and signature code. */
public final class SignatureCandidate {
    public final int kind;
    public final short algorithm;

    public SignatureCandidate(int kind, short algorithm) {
        this.kind = kind;
        this.algorithm = algorithm;
    }
}
