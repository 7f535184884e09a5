/*
 * Wraps a BigInteger as a ScaleSource with a fixed scale, and compares and hashes instances by the
 * wrapped value alone.
 */
package unnamed;

import java.math.BigInteger;

public final class BigIntegerValue implements ScaleSource {
    public final BigInteger value;

    public BigIntegerValue(BigInteger bigInteger) {
        this.value = bigInteger;
    }

    @Override
    public final int getScale() {
        // The scale is constant, so every instance reports 1 whatever its value.
        return 1;
    }

    @Override
    public final BigInteger getValue() {
        return this.value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BigIntegerValue)) {
            return false;
        }
        // A null value throws NullPointerException here and in hashCode.
        return this.value.equals(((BigIntegerValue) obj).value);
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }
}
