package unnamed;

import java.math.BigInteger;

/** An element of GF(2^571) modulo x^571 + x^10 + x^5 + x^2 + 1, nine 64-bit limbs in x1, lowest first. */
public final class Sect571FieldElement extends BoundaryReflection {
    private static final int[] KS = {2, 5, 10};

    public final long[] x1;

    public Sect571FieldElement(BigInteger x) {
        if (x == null || x.signum() < 0 || x.bitLength() > 571) {
            throw new IllegalArgumentException("x value invalid for SecT571FieldElement");
        }
        x1 = LimbConverter.toLimbs(x, 571);
    }

    /** Adopts the nine limbs without copying. */
    public Sect571FieldElement(long[] x1) {
        this.x1 = x1;
    }

    private static long[] mul(long[] a, long[] b) {
        Gf2Polynomial product = new Gf2Polynomial(a).m(new Gf2Polynomial(b));
        long[] words = product.V.length >= 18 ? product.V : java.util.Arrays.copyOf(product.V, 18);
        Gf2Polynomial.o(words, 18, 571, KS);
        return java.util.Arrays.copyOf(words, 9);
    }

    @Override
    public BigInteger toBigInteger() {
        byte[] bytes = new byte[72];
        for (int i = 0; i < 9; i++) {
            LimbConverter.putLong((8 - i) << 3, x1[i], bytes);
        }
        return new BigInteger(1, bytes);
    }

    @Override
    public boolean isZero() {
        for (long w : x1) {
            if (w != 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public BoundaryReflection multiply(BoundaryReflection b) {
        return new Sect571FieldElement(mul(x1, ((Sect571FieldElement) b).x1));
    }

    @Override
    public BoundaryReflection square() {
        return new Sect571FieldElement(mul(x1, x1));
    }

    /** x^(2^571 - 2), the inverse of a non-zero x. */
    @Override
    public BoundaryReflection invert() {
        if (isZero()) {
            throw new IllegalStateException();
        }
        long[] r = x1;
        for (int i = 1; i < 570; i++) {
            r = mul(mul(r, r), x1);
        }
        return new Sect571FieldElement(mul(r, r));
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Sect571FieldElement && java.util.Arrays.equals(x1, ((Sect571FieldElement) o).x1);
    }

    @Override
    public int hashCode() {
        return 5711052 ^ IoStreams.hashLongs(x1, 9);
    }
}
