/*
 * Value holder that adds a mutable BigInteger field, value2, to what ValueHolder stores.
 */
package unnamed;

import java.math.BigInteger;

public final class BigIntegerHolder extends ValueHolder {
    public BigInteger value2;

    public BigIntegerHolder(Object value, boolean encoder) {
        super(value, encoder);
    }
}
