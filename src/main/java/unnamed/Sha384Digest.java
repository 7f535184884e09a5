package unnamed;

/** SHA-384 (see {@link Sha512Family}); purpose is the service purpose it was made for. */
public final class Sha384Digest extends Sha512Family {
    public final CryptoServicePurpose purpose;

    public Sha384Digest(CryptoServicePurpose purpose) {
        super(SHA384_IV, 48);
        this.purpose = purpose;
    }

    @Override
    public String getAlgorithmName() {
        return "SHA-384";
    }
}
