package unnamed;

/** Digest algorithm identifiers of ISO/IEC 10118-3. */
public final class w02 {
    /** Whirlpool. */
    public static final ObjectIdentifier d = new ObjectIdentifier("1.0.10118.3.0.55");

    private w02() {
    }
}
