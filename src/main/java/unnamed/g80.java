package unnamed;

/** Digest algorithm identifiers of TeleTrusT: RIPEMD-128. */
public final class g80 {
    /** RIPEMD-128. */
    public static final ObjectIdentifier a = new ObjectIdentifier("1.3.36.3.2.2");

    private g80() {
    }
}
