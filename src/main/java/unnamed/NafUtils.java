package unnamed;

import java.math.BigInteger;

/** Non-adjacent form measures of exponents and scalars. */
public final class NafUtils {
    private NafUtils() {
    }

    /** The number of non-zero digits of k in non-adjacent form: the bits of 3k xor k. */
    public static int nafWeight(BigInteger k) {
        if (k.signum() == 0) {
            return 0;
        }
        return k.shiftLeft(1).add(k).xor(k).bitCount();
    }
}
