package unnamed;

/** Signing credentials: the signer, the context adapter, the chain and the chosen signature algorithm. */
public final class SignerCredentials implements TlsCredentials {
    public Signer signer;
    public TlsHelperAdapter adapter;
    public CertificateChain chain;
    public SignatureCandidate candidate;
}
