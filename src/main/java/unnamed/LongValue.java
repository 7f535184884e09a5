package unnamed;

import java.io.IOException;
import java.math.BigInteger;

/** An ASN.1 ENUMERATED value (universal tag 10), held as a long. */
public final class LongValue extends ObjectValue {
    public final long value;

    public LongValue(long value) {
        this.value = value;
    }

    /** The value of the two's-complement big-endian contents octets; at most 8 of them. */
    public static LongValue fromBytes(byte[] contents) {
        if (contents.length == 0 || contents.length > 8) {
            throw new IllegalArgumentException("malformed enumerated");
        }
        return new LongValue(new BigInteger(contents).longValue());
    }

    @Override
    public boolean equalsPrimitive(AsnPrimitive other) {
        return other instanceof LongValue && value == ((LongValue) other).value;
    }

    @Override
    public void encode(MultiTypeWrapper out, boolean withTag) throws IOException {
        out.writeFieldBytes(10, withTag, BigInteger.valueOf(value).toByteArray());
    }

    @Override
    public boolean isConstructed() {
        return false;
    }

    @Override
    public int encodedLength(boolean withTag) {
        return MultiTypeWrapper.getTaggedSize(BigInteger.valueOf(value).toByteArray().length, withTag);
    }

    @Override
    public int hashCode() {
        return Long.hashCode(value);
    }
}
