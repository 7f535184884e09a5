package unnamed;

/** A certificate chain, end-entity certificate first. */
public final class CertificateChain {
    public static final CertificateChain EMPTY = new CertificateChain(new DtlsConfig[0]);

    public final DtlsConfig[] entries;

    public CertificateChain(DtlsConfig[] entries) {
        this.entries = entries;
    }
}
