package unnamed;

import java.math.BigInteger;

/** GENERATOR is one, the z coordinate of affine sect571k1 points. */
public final class Sect571Constants {
    public static final BigInteger GENERATOR = BigInteger.ONE;

    private Sect571Constants() {
    }
}
