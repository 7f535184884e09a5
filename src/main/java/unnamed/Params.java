package unnamed;

import java.math.BigInteger;

/** An INTEGER algorithm parameter (such as the output length in bits of SHAKE with a length). */
public final class Params {
    public final BigInteger number;

    public Params(BigInteger number) {
        this.number = number;
    }

    /** Reads the parameter from an ASN.1 INTEGER, a DER encoding of one, or a Java number. */
    public static Params from(Object value) {
        if (value instanceof Params) {
            return (Params) value;
        }
        if (value instanceof IntValue) {
            return new Params(((IntValue) value).value);
        }
        if (value instanceof Number) {
            return new Params(BigInteger.valueOf(((Number) value).longValue()));
        }
        if (value instanceof byte[]) {
            try {
                DerElement element = DerElement.o((byte[]) value);
                if (element.tagBits == 0 && element.tagNo == 2) {
                    return new Params(IntValue.fromBytes(element.contents).value);
                }
            } catch (java.io.IOException e) {
                throw new IllegalArgumentException("malformed integer parameter", e);
            }
        }
        throw new IllegalArgumentException("not an integer parameter: " + value);
    }

    /** The value; it must fit in an int. */
    public int value() {
        return number.intValueExact();
    }
}
