package unnamed;

/** RSA credentials for RSA key exchange: provider, chain and the RSA private key. */
public final class RsaSignerCredentials implements TlsCredentials {
    public Object config;
    public CertificateChain chain;
    public RsaKey key;
}
