package unnamed;

import java.io.ByteArrayInputStream;

/**
 * Reading and writing the fields of TLS 1.2 key exchange messages (RFC 5246 section 7.4.3, RFC
 * 8422 section 5.4): length-prefixed vectors, the curve parameters of ECDHE, the check of a
 * received point, and the server's signature over the randoms and the parameters.
 */
public class HandshakeIo {
    public static final byte[] defaultBytes = new byte[0];

    protected HandshakeIo() {
    }

    /** opaque<1..2^16-1>: a two-byte length, then the bytes. */
    public static void writeField(byte[] value, ByteWriter out) {
        out.write(value.length >>> 8);
        out.write(value.length);
        out.write(value, 0, value.length);
    }

    /** opaque<1..2^8-1>: a one-byte length, then the bytes. */
    public static void writeFragment(byte[] value, ByteWriter out) {
        out.write(value.length);
        out.write(value, 0, value.length);
    }

    public static byte[] readVector(ByteArrayInputStream in) throws HandshakeException {
        return readBytes(in, (readByte(in) << 8) | readByte(in));
    }

    public static byte[] readFragment(ByteArrayInputStream in) throws HandshakeException {
        return readBytes(in, readByte(in));
    }

    /** ECParameters for a named curve: curve_type named_curve (3), then the two-byte group. */
    public static void writeMessage(MessageFrame curve, ByteWriter out) {
        out.write(3);
        out.write(curve.type >>> 8);
        out.write(curve.type);
    }

    /**
     * Checks a received ECDHE public value: 32 bytes for x25519, 56 for x448, else an uncompressed
     * point (0x04, x, y) of the curve's field size. A wrong one is alert 47 (illegal_parameter).
     */
    public static void checkHeader(byte[] point, int namedGroup) throws HandshakeException {
        int expected;
        if (namedGroup == 29) {
            expected = 32;
        } else if (namedGroup == 30) {
            expected = 56;
        } else {
            expected = 1 + 2 * ((ConnectionState2.sizeOf(namedGroup) + 7) / 8);
            if (point.length == 0 || point[0] != 4) {
                throw new HandshakeException((short) 47, null, null);
            }
        }
        if (point.length != expected) {
            throw new HandshakeException((short) 47, null, null);
        }
    }

    /**
     * The signature of a ServerKeyExchange: the scheme, then opaque<0..2^16-1> signed over
     * client_random + server_random + the parameters written to out so far.
     */
    public static void writeKeyingState(DtlsKeyingContext context, PeerKey signer, ByteWriter out) {
        SecurityParameters params = context.getSecurityParameters();
        byte[] signed = IoStreams.concatenate(IoStreams.concatenate(params.clientRandom, params.serverRandom), out.toByteArray());
        byte[] signature = signer.sign(signed);
        int scheme = signer.getSignatureScheme();
        out.write(scheme >>> 8);
        out.write(scheme);
        writeField(signature, out);
    }

    /** The same for a DHE key exchange, whose signer was taken in as signing credentials (a PeerKey). */
    public static void writeKeyExchange(DtlsKeyingContext context, KeyExchange signer, ByteWriter out) {
        writeKeyingState(context, (PeerKey) signer, out);
    }

    private static int readByte(ByteArrayInputStream in) throws HandshakeException {
        int b = in.read();
        if (b < 0) {
            throw new HandshakeException((short) 50, null, null);
        }
        return b;
    }

    private static byte[] readBytes(ByteArrayInputStream in, int length) throws HandshakeException {
        byte[] bytes = new byte[length];
        if (length > 0 && in.read(bytes, 0, length) != length) {
            throw new HandshakeException((short) 50, null, null);
        }
        return bytes;
    }
}
