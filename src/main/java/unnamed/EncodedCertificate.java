package unnamed;

/** A peer certificate kept as its raw DER encoding (certificate type X.509). */
public final class EncodedCertificate extends Certificate2 {
    public final byte[] encoded;

    public EncodedCertificate(Object context, byte[] encoded) {
        super(context, null, (byte) 0);
        this.encoded = encoded;
    }
}
