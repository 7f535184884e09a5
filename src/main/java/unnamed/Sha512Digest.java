package unnamed;

/** SHA-512 (see {@link Sha512Family}); purpose is the service purpose it was made for. */
public final class Sha512Digest extends Sha512Family {
    public final CryptoServicePurpose purpose;

    public Sha512Digest(CryptoServicePurpose purpose) {
        super(SHA512_IV, 64);
        this.purpose = purpose;
    }

    @Override
    public String getAlgorithmName() {
        return "SHA-512";
    }
}
