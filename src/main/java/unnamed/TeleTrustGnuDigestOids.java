package unnamed;

/** Digest algorithm identifiers of TeleTrusT and GNU: RIPEMD-160 and Tiger. */
public final class TeleTrustGnuDigestOids {
    /** RIPEMD-160. */
    public static final ObjectIdentifier a = new ObjectIdentifier("1.3.36.3.2.1");
    /** Tiger (192-bit). */
    public static final ObjectIdentifier b = new ObjectIdentifier("1.3.6.1.4.1.11591.12.2");

    private TeleTrustGnuDigestOids() {
    }
}
