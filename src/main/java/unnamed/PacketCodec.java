/*
 * A handshake message that carries one frame. getPayload writes the frame, builds the cipher that
 * the frame type selects from the attachment's read state, then appends that cipher's message and
 * the keying state with peerKey. decode reads a fragment, checks it against frame.type and passes
 * it to cipher. Among these methods only getPayload assigns cipher, so getHandler and decode
 * depend on it having run, and setPeerKey supplies the key that getPayload writes.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.IOException;

public final class PacketCodec extends HandshakeProtocol {
    public MessageFrame frame;
    public EphemeralAgreement cipher;
    public PeerKey peerKey;

    @Override
    public final SharedSecret getHandler() {
        return this.cipher.getHandler();
    }

    @Override
    public final boolean isHandshakeMessage() {
        return true;
    }

    @Override
    public final byte[] getPayload() {
        ByteWriter buffer = new ByteWriter((byte) 2);
        MessageFrame f = this.frame;
        HandshakeWriter.writeMessage(f, buffer);
        // attachment must be a DtlsKeyingContext; otherwise this cast throws ClassCastException.
        MultiTypeWrapper encoder = ((DtlsKeyingContext) attachment).readState;

        // the frame type selects how the record cipher is built
        int type = f.type;
        // Types 29 and 30 share RecordEncoder and differ only in the mode byte, 0 or 1. Every
        // other type builds through Certificate2, which is given the whole frame.
        if (type == 29) {
            this.cipher = new RecordEncoder(encoder, (byte) 0).build();
        } else if (type == 30) {
            this.cipher = new RecordEncoder(encoder, (byte) 1).build();
        } else {
            this.cipher = new Certificate2(encoder, f).build();
        }
        // The fragment is written after the frame and before the keying state, and decode on the
        // other side reads a fragment back in that form.
        HandshakeCodec.writeFragment(this.cipher.getMessage(), buffer);
        HandshakeCodec.writeKeyingState((DtlsKeyingContext) attachment, peerKey, buffer);
        return buffer.toByteArray();
    }

    @Override
    public final void decode(ByteArrayInputStream stream) throws IOException {
        byte[] fragment = HandshakeCodec.readFragment(stream);
        HandshakeWriter.checkHeader(fragment, frame.type);

        cipher.process(fragment);
    }

    @Override
    public final void setPeerKey(KeyHolder peerKey) throws HandshakeException {
        byte[] defaultBytes = HandshakeCodec.defaultBytes;
        if (!(peerKey instanceof PeerKey)) {
            // A key of any other type is rejected with the same HandshakeException code that
            // failHandshake throws.
            throw new HandshakeException((short) 80, null, null);
        }
        this.peerKey = (PeerKey) peerKey;
    }

    @Override
    public final short[] getSignatureAlgorithms() {
        return new short[]{2, 64, 1};
    }

    @Override
    public final void failHandshake() throws HandshakeException {
        throw new HandshakeException((short) 80, null, null);
    }

    public PacketCodec(int messageType) {
        super(messageType);
    }
}
