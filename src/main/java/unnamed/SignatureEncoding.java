package unnamed;

import java.io.ByteArrayOutputStream;
import java.math.BigInteger;
import java.util.Arrays;

/**
 * The DER form of a DSA or ECDSA signature: SEQUENCE { INTEGER r, INTEGER s }. Both values must
 * lie in [0, n) when the order n is given; decoding accepts only the exact DER encoding.
 */
public final class SignatureEncoding {
    private SignatureEncoding() {
    }

    public static byte[] encode(BigInteger n, BigInteger r, BigInteger s) {
        checkValue(n, r);
        checkValue(n, s);
        byte[] rb = r.toByteArray();
        byte[] sb = s.toByteArray();
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        writeElement(body, 0x02, rb);
        writeElement(body, 0x02, sb);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        writeElement(out, 0x30, body.toByteArray());
        return out.toByteArray();
    }

    public static BigInteger[] decode(BigInteger n, byte[] encoding) {
        int[] pos = {0};
        byte[] body = readElement(encoding, pos, 0x30);
        if (pos[0] != encoding.length) {
            throw new IllegalArgumentException("Malformed signature");
        }
        int[] bodyPos = {0};
        BigInteger r = new BigInteger(readElement(body, bodyPos, 0x02));
        BigInteger s = new BigInteger(readElement(body, bodyPos, 0x02));
        if (bodyPos[0] != body.length) {
            throw new IllegalArgumentException("Malformed signature");
        }
        // Only the canonical encoding is accepted: re-encoding must give the same bytes.
        if (!Arrays.equals(encode(n, r, s), encoding)) {
            throw new IllegalArgumentException("Malformed signature");
        }
        return new BigInteger[] {r, s};
    }

    private static void checkValue(BigInteger n, BigInteger x) {
        if (x.signum() < 0 || (n != null && x.compareTo(n) >= 0)) {
            throw new IllegalArgumentException("Value out of range");
        }
    }

    private static void writeElement(ByteArrayOutputStream out, int tag, byte[] content) {
        out.write(tag);
        int len = content.length;
        if (len < 128) {
            out.write(len);
        } else {
            int bytes = (32 - Integer.numberOfLeadingZeros(len) + 7) / 8;
            out.write(0x80 | bytes);
            for (int i = bytes - 1; i >= 0; i--) {
                out.write(len >>> (8 * i));
            }
        }
        out.write(content, 0, len);
    }

    private static byte[] readElement(byte[] in, int[] pos, int tag) {
        int p = pos[0];
        if (p + 2 > in.length || (in[p] & 0xFF) != tag) {
            throw new IllegalArgumentException("Malformed signature");
        }
        int len = in[p + 1] & 0xFF;
        p += 2;
        if (len >= 0x80) {
            int bytes = len & 0x7F;
            if (bytes == 0 || bytes > 3 || p + bytes > in.length) {
                throw new IllegalArgumentException("Malformed signature");
            }
            len = 0;
            for (int i = 0; i < bytes; i++) {
                len = len << 8 | (in[p++] & 0xFF);
            }
        }
        if (len == 0 && tag == 0x02 || p + len > in.length) {
            throw new IllegalArgumentException("Malformed signature");
        }
        pos[0] = p + len;
        return Arrays.copyOfRange(in, p, p + len);
    }
}
