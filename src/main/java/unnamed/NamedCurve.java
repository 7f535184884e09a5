package unnamed;

/** A TLS named group (supported_groups entry) by its two-byte code, e.g. 23 for secp256r1. */
public final class NamedCurve {
    public final short code;
    public final String name;

    public NamedCurve(int code, String name) {
        this.code = (short) code;
        this.name = name;
    }
}
