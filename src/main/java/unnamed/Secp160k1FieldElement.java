package unnamed;

import java.math.BigInteger;

/** An element of the secp160k1 prime field, five little-endian 32-bit words in values. */
public final class Secp160k1FieldElement extends BoundaryReflection {
    /** The field prime q = 2^160 - 2^32 - 21389. */
    public static final BigInteger ORDER = new BigInteger(1, HexCodec.decode("FFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFEFFFFAC73"));

    public final int[] values;

    public Secp160k1FieldElement(BigInteger x) {
        if (x == null || x.signum() < 0 || x.compareTo(ORDER) >= 0) {
            throw new IllegalArgumentException("x value invalid for SecP160K1FieldElement");
        }
        values = words(x);
    }

    /** Adopts the array without copying. */
    public Secp160k1FieldElement(int[] values) {
        this.values = values;
    }

    private static int[] words(BigInteger x) {
        int[] w = new int[5];
        for (int i = 0; i < 5; i++) {
            w[i] = x.shiftRight(32 * i).intValue();
        }
        return w;
    }

    private static Secp160k1FieldElement of(BigInteger x) {
        return new Secp160k1FieldElement(words(x.mod(ORDER)));
    }

    @Override
    public BigInteger toBigInteger() {
        BigInteger v = BigInteger.ZERO;
        for (int i = 4; i >= 0; i--) {
            v = v.shiftLeft(32).or(BigInteger.valueOf(values[i] & 0xFFFFFFFFL));
        }
        return v;
    }

    @Override
    public boolean isZero() {
        return ThreadContextUpdater.check(5, values) == 1;
    }

    @Override
    public BoundaryReflection multiply(BoundaryReflection b) {
        return of(toBigInteger().multiply(b.toBigInteger()));
    }

    @Override
    public BoundaryReflection square() {
        BigInteger v = toBigInteger();
        return of(v.multiply(v));
    }

    @Override
    public BoundaryReflection invert() {
        return of(toBigInteger().modInverse(ORDER));
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Secp160k1FieldElement && java.util.Arrays.equals(values, ((Secp160k1FieldElement) o).values);
    }

    @Override
    public int hashCode() {
        return ORDER.hashCode() ^ java.util.Arrays.hashCode(values);
    }
}
