package unnamed;

/** Digest algorithm identifiers of OIW and PKCS #2. */
public final class Md4Md5Sha1Oids {
    /** MD5. */
    public static final ObjectIdentifier o = new ObjectIdentifier("1.2.840.113549.2.5");
    /** MD4. */
    public static final ObjectIdentifier p = new ObjectIdentifier("1.2.840.113549.2.4");
    /** SHA-1. */
    public static final ObjectIdentifier q = new ObjectIdentifier("1.3.14.3.2.26");

    private Md4Md5Sha1Oids() {
    }
}
