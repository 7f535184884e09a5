package unnamed;

/** Digest algorithm identifiers of OIW and NIST for SHA-0, SHA-384 and SHA-512. */
public final class Sha0Sha384Sha512Oids {
    /** SHA-384. */
    public static final ObjectIdentifier a = new ObjectIdentifier("2.16.840.1.101.3.4.2.2");
    /** SHA (SHA-0, the first FIPS 180). */
    public static final ObjectIdentifier b = new ObjectIdentifier("1.3.14.3.2.18");
    /** SHA-512. */
    public static final ObjectIdentifier c = new ObjectIdentifier("2.16.840.1.101.3.4.2.3");

    private Sha0Sha384Sha512Oids() {
    }
}
