package unnamed;

/** The service purpose the digests of a digest provider are made with. */
public final class DigestMode {
    public static final CryptoServicePurpose ANY = CryptoServicePurpose.ANY;

    private DigestMode() {
    }
}
