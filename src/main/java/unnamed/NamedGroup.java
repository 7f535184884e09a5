package unnamed;

/** A chosen TLS named group (23 secp256r1, 24 secp384r1, 25 secp521r1, 29 x25519, ...). */
public final class NamedGroup {
    public final int code;

    public NamedGroup(int code) {
        this.code = code;
    }
}
