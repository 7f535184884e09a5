package unnamed;

import java.io.IOException;
import java.util.Arrays;

/** An ASN.1 primitive encoding: an OCTET STRING, its contents octets in bytes. */
public class PrimitiveEncoding extends ObjectValue {
    public final byte[] bytes;

    public PrimitiveEncoding(byte[] bytes) {
        this.bytes = bytes;
    }

    public byte[] getOctets() {
        return bytes;
    }

    @Override
    public boolean equalsPrimitive(AsnPrimitive other) {
        return other instanceof PrimitiveEncoding && Arrays.equals(bytes, ((PrimitiveEncoding) other).bytes);
    }

    @Override
    public void encode(MultiTypeWrapper out, boolean withTag) throws IOException {
        out.writeFieldBytes(4, withTag, bytes);
    }

    @Override
    public boolean isConstructed() {
        return false;
    }

    @Override
    public int encodedLength(boolean withTag) {
        return MultiTypeWrapper.getTaggedSize(bytes.length, withTag);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(bytes);
    }
}
