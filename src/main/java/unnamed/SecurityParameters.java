package unnamed;

/**
 * What a (D)TLS handshake agreed: version, cipher suite, randoms, master secret and PRF, and
 * extensions (extended master secret, encrypt-then-MAC, SRTP profile). Keying-material export
 * works from these.
 */
public final class SecurityParameters extends KeyParameters {
    public TlsVersion negotiatedVersion;
    public TlsVersion protocolVersion;
    public CipherSuite cipherSuite;
    public int prfAlgorithm;
    public byte[] clientRandom;
    public byte[] serverRandom;
    public byte[] sessionId;
    public SecretKeyRef masterSecret;
    public boolean extendedMasterSecret;
    public boolean macAfterData;
    public byte[] encryptionKey;
    public byte[] macKey;
    /** DTLS connection IDs (RFC 9146): ours, sent in our records, and the peer's; null or empty when unused. */
    public byte[] connectionId;
    public byte[] peerConnectionId;
    /** SRTP protection profile chosen through use_srtp, or -1. */
    public int srtpProfile = -1;

    /** The PRF of prfAlgorithm. */
    public TlsPrf getPrf() {
        return new TlsPrf(prfAlgorithm);
    }
}
