package unnamed;

/** Digest algorithm identifiers of ISO/IEC 10118-3. */
public final class Iso10118DigestOids {
    /** Whirlpool. */
    public static final ObjectIdentifier d = new ObjectIdentifier("1.0.10118.3.0.55");

    private Iso10118DigestOids() {
    }
}
