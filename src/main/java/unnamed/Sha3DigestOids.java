package unnamed;

/** The SHA3-256 algorithm identifier, under which the SHA-3 digest of the default size is found. */
public final class Sha3DigestOids {
    /** SHA3-256. */
    public static final ObjectIdentifier d = new ObjectIdentifier("2.16.840.1.101.3.4.2.8");

    private Sha3DigestOids() {
    }
}
