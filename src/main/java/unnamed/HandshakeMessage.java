/*
 * Builds and reads the key-exchange message of a handshake over a named group. getPayload writes
 * the group's two generator coordinates, then a public value from a fresh DataHolder, then the key
 * exchange stored by setPeerKey. readPayload feeds the peer's vector into that same DataHolder,
 * and getHandler derives the shared secret from it. So getPayload has to run before readPayload
 * and getHandler.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.math.BigInteger;

public final class HandshakeMessage extends HandshakeProtocol {
    public HandshakeParams params;
    public KeyExchange keyExchange;
    public DataHolder handshake;

    public HandshakeMessage(int preferredGroup) {
        super(preferredGroup);
    }

    @Override
    public final SharedSecret getHandler() {
        return handshake.computeSharedSecret();
    }

    @Override
    public final byte[] getPayload() {
        ByteWriter writer = new ByteWriter((byte) 2);
        HandshakeParams groupParams = params;
        int groupId = groupParams.groupId;
        NamedCurve group = null;
        // params.groupId must be 256 to 260; no other id picks a group here.
        if (groupId >= 0) {
            switch (groupId) {
                case 256:
                    group = NamedCurves.GROUP_256;
                    break;
                case 257:
                    group = NamedCurves.GROUP_257;
                    break;
                case 258:
                    group = NamedCurves.GROUP_258;
                    break;
                case 259:
                    group = NamedCurves.GROUP_259;
                    break;
                case 260:
                    group = NamedCurves.GROUP_260;
                    break;
                default:
                    break;
            }
        }

        // Y is written before X, each as unsigned bytes.
        byte[] modP = IntegerBytes.toUnsignedBytes((BigInteger) group.generatorY);
        HandshakeIo.writeField(modP, writer);

        modP = IntegerBytes.toUnsignedBytes((BigInteger) group.generatorX);
        HandshakeIo.writeField(modP, writer);

        MultiTypeWrapper crypto = ((DtlsKeyingContext) attachment).readState;
        MultiEngine engine = new MultiEngine(crypto, groupParams);
        // The new DataHolder replaces any earlier one in handshake, so each call begins a fresh
        // exchange state.
        HandshakeIo.writeField((handshake = new DataHolder(engine, (byte) 4)).generatePublicValue(), writer);

        HandshakeIo.writeKeyExchange((DtlsKeyingContext) attachment, keyExchange, writer);
        return writer.toByteArray();
    }

    @Override
    public final short[] getSignatureAlgorithms() {
        return new short[] {
                2,
                64,
                1
        };
    }

    @Override
    public final void readPayload(ByteArrayInputStream byteArrayInputStream2) throws HandshakeException {
        handshake.receivePublicKey(
                HandshakeIo.readVector(byteArrayInputStream2)
        );
    }

    @Override
    public final void setPeerKey(PeerKey peerKey) throws HandshakeException {
        byte[] defaultBytes = HandshakeIo.defaultBytes;
        if (!(peerKey instanceof KeyExchange)) {
            // Any other PeerKey type is refused with code 80 and no further detail.
            throw new HandshakeException((short) 80, null, null);
        }
        keyExchange = (KeyExchange) peerKey;
    }
}
