package unnamed;

/** Digest algorithm identifiers of TeleTrusT: RIPEMD-128. */
public final class TeleTrustRipemd128Oids {
    /** RIPEMD-128. */
    public static final ObjectIdentifier a = new ObjectIdentifier("1.3.36.3.2.2");

    private TeleTrustRipemd128Oids() {
    }
}
