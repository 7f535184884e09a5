package unnamed;

import java.math.BigInteger;

/** A signed integer value of the ASN.1 code (an INTEGER or ENUMERATED). */
public class IntValue {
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
}
