package unnamed;

/** The key exchange field helpers under the name the ECDHE exchange uses (see {@link HandshakeIo}). */
public final class HandshakeCodec extends HandshakeIo {
    private HandshakeCodec() {
    }
}
