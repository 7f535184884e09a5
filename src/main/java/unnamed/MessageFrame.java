package unnamed;

/** The curve of an ECDHE key exchange: type is its TLS named group (23 secp256r1, 29 x25519, ...). */
public final class MessageFrame {
    public final int type;

    public MessageFrame(int type) {
        this.type = type;
    }
}
