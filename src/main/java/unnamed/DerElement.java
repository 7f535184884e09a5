package unnamed;

import java.io.IOException;
import java.util.Arrays;

/**
 * One DER element as read from bytes: its identifier (class and constructed bits in tagBits, the
 * tag number in tagNo) and its contents octets. o() parses an encoding that must hold exactly one
 * element with definite lengths.
 */
public final class DerElement extends ObjectValue {
    public final int tagBits;
    public final int tagNo;
    public final byte[] contents;

    public DerElement(int tagBits, int tagNo, byte[] contents) {
        this.tagBits = tagBits;
        this.tagNo = tagNo;
        this.contents = contents;
    }

    public static DerElement o(byte[] encoding) throws IOException {
        int pos = 0;
        if (encoding.length < 2) {
            throw new IOException("truncated encoding");
        }
        int first = encoding[pos++] & 0xFF;
        int tagNo = first & 0x1F;
        if (tagNo == 0x1F) {
            tagNo = 0;
            int b;
            do {
                if (pos >= encoding.length || tagNo > (Integer.MAX_VALUE >>> 7)) {
                    throw new IOException("bad tag number");
                }
                b = encoding[pos++] & 0xFF;
                tagNo = tagNo << 7 | (b & 0x7F);
            } while ((b & 0x80) != 0);
        }
        if (pos >= encoding.length) {
            throw new IOException("truncated encoding");
        }
        int length = encoding[pos++] & 0xFF;
        if (length == 0x80) {
            throw new IOException("indefinite length is not DER");
        }
        if (length > 0x80) {
            int count = length & 0x7F;
            if (count > 4 || pos + count > encoding.length) {
                throw new IOException("bad length");
            }
            length = 0;
            for (int i = 0; i < count; i++) {
                length = length << 8 | (encoding[pos++] & 0xFF);
            }
            if (length < 0) {
                throw new IOException("bad length");
            }
        }
        if (length != encoding.length - pos) {
            throw new IOException("length " + length + " does not match the " + (encoding.length - pos) + " bytes left");
        }
        return new DerElement(first & 0xE0, tagNo, Arrays.copyOfRange(encoding, pos, encoding.length));
    }

    @Override
    public boolean equalsPrimitive(AsnPrimitive other) {
        return other instanceof DerElement && ((DerElement) other).tagBits == tagBits && ((DerElement) other).tagNo == tagNo
                && Arrays.equals(((DerElement) other).contents, contents);
    }

    @Override
    public void encode(MultiTypeWrapper out, boolean withTag) throws IOException {
        if (withTag) {
            out.writeHeader(tagBits, tagNo);
        }
        out.writeVarInt(contents.length);
        out.writeRawBytes(contents, 0, contents.length);
    }

    @Override
    public boolean isConstructed() {
        return (tagBits & 0x20) != 0;
    }

    @Override
    public int encodedLength(boolean withTag) {
        return (withTag ? MultiTypeWrapper.getVarIntSizeAlt(tagNo) : 0) + MultiTypeWrapper.getVarIntSize(contents.length) + contents.length;
    }

    @Override
    public int hashCode() {
        return (tagBits * 31 + tagNo) * 31 + Arrays.hashCode(contents);
    }
}
