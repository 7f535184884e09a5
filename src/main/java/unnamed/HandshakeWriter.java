package unnamed;

/** The key exchange field helpers under another name the ECDHE exchange uses (see {@link HandshakeIo}). */
public final class HandshakeWriter extends HandshakeIo {
    private HandshakeWriter() {
    }
}
