package unnamed;

/** Digest algorithm identifiers of the NIST hash algorithms arc (2.16.840.1.101.3.4.2), and BLAKE2b. */
public final class NistDigestOids {
    /** SHA-256. */
    public static final ObjectIdentifier a = new ObjectIdentifier("2.16.840.1.101.3.4.2.1");
    /** SHA-512/256. */
    public static final ObjectIdentifier b = new ObjectIdentifier("2.16.840.1.101.3.4.2.6");
    /** BLAKE2b-512 (RFC 7693). */
    public static final ObjectIdentifier c = new ObjectIdentifier("1.3.6.1.4.1.1722.12.2.1.16");
    /** SHA-224. */
    public static final ObjectIdentifier d = new ObjectIdentifier("2.16.840.1.101.3.4.2.4");
    /** SHA3-224. */
    public static final ObjectIdentifier g = new ObjectIdentifier("2.16.840.1.101.3.4.2.7");
    /** SHA3-256. */
    public static final ObjectIdentifier h = new ObjectIdentifier("2.16.840.1.101.3.4.2.8");
    /** SHA3-384. */
    public static final ObjectIdentifier i = new ObjectIdentifier("2.16.840.1.101.3.4.2.9");
    /** SHA3-512. */
    public static final ObjectIdentifier j = new ObjectIdentifier("2.16.840.1.101.3.4.2.10");
    /** SHAKE128. */
    public static final ObjectIdentifier k = new ObjectIdentifier("2.16.840.1.101.3.4.2.11");
    /** SHAKE256. */
    public static final ObjectIdentifier l = new ObjectIdentifier("2.16.840.1.101.3.4.2.12");
    /** SHAKE128 with an output length in bits as parameter (RFC 8702). */
    public static final ObjectIdentifier m = new ObjectIdentifier("2.16.840.1.101.3.4.2.17");
    /** SHAKE256 with an output length in bits as parameter (RFC 8702). */
    public static final ObjectIdentifier n = new ObjectIdentifier("2.16.840.1.101.3.4.2.18");

    private NistDigestOids() {
    }
}
