package unnamed;

import java.io.IOException;
import java.math.BigInteger;

/** A signed integer value of the ASN.1 code (an INTEGER or ENUMERATED). */
public class IntValue extends ObjectValue {
    public final BigInteger value;

    public IntValue(int value) {
        this.value = BigInteger.valueOf(value);
    }

    public IntValue(BigInteger value) {
        this.value = value;
    }

    /** The value of the two's-complement big-endian contents octets. */
    public static IntValue fromBytes(byte[] contents) {
        if (contents.length == 0) {
            throw new IllegalArgumentException("malformed integer");
        }
        return new IntValue(new BigInteger(contents));
    }

    @Override
    public boolean equalsPrimitive(AsnPrimitive other) {
        return other instanceof IntValue && value.equals(((IntValue) other).value);
    }

    @Override
    public void encode(MultiTypeWrapper out, boolean withTag) throws IOException {
        out.writeFieldBytes(2, withTag, value.toByteArray());
    }

    @Override
    public boolean isConstructed() {
        return false;
    }

    @Override
    public int encodedLength(boolean withTag) {
        return MultiTypeWrapper.getTaggedSize(value.toByteArray().length, withTag);
    }

    @Override
    public int hashCode() {
        return value.hashCode();
    }
}
