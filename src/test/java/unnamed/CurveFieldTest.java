package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.math.BigInteger;
import java.util.Random;
import org.junit.Test;

/** The field arithmetic under the curve code agrees with BigInteger arithmetic. */
public class CurveFieldTest {
    private static final BigInteger P = BigInteger.ONE.shiftLeft(255).subtract(BigInteger.valueOf(19));
    private static final int[] OFFSET = {0, 26, 52, 77, 103, 128, 154, 180, 205, 231};

    private static BigInteger value(int[] limbs) {
        BigInteger v = BigInteger.ZERO;
        for (int i = 0; i < 10; i++) {
            v = v.add(BigInteger.valueOf(limbs[i]).shiftLeft(OFFSET[i]));
        }
        return v.mod(P);
    }

    @Test
    public void ed25519FieldMatchesBigInteger() {
        Random random = new Random(7);
        for (int n = 0; n < 200; n++) {
            byte[] a = new byte[32];
            byte[] b = new byte[32];
            random.nextBytes(a);
            random.nextBytes(b);
            int[] x = new int[10];
            int[] y = new int[10];
            DelayUtil.unpackBytes(0, 0, a, x);
            DelayUtil.unpackBytes(16, 5, a, x);
            DelayUtil.unpackBytes(0, 0, b, y);
            DelayUtil.unpackBytes(16, 5, b, y);
            int[] sum = new int[10];
            int[] diff = new int[10];
            DelayUtil.multiplyInto(x, y, sum, diff);
            int[] z = new int[10];
            DelayUtil.multiply(sum, diff, z);
            DelayUtil.normalizeFully(z);
            assertEquals(value(x).pow(2).subtract(value(y).pow(2)).mod(P), value(z));
            byte[] out = new byte[32];
            DelayUtil.encodeBytes(0, 0, out, z);
            DelayUtil.encodeBytes(5, 16, out, z);
            int[] back = new int[10];
            DelayUtil.unpackBytes(0, 0, out, back);
            DelayUtil.unpackBytes(16, 5, out, back);
            assertArrayEquals(z, back);
        }
        int[] root = DelayUtil.rootFactor.clone();
        DelayUtil.squareCopy(root, root);
        assertEquals(P.subtract(BigInteger.ONE), value(root));
    }

    @Test
    public void binaryFieldInverseAndSquareRoot() {
        // GF(2^163) modulo x^163 + x^7 + x^6 + x^3 + 1
        int[] ks = {3, 6, 7};
        Random random = new Random(3);
        for (int n = 0; n < 20; n++) {
            long[] words = {random.nextLong(), random.nextLong(), random.nextLong() & 0x7FFFFFFFFL};
            BinaryFieldElement e = new BinaryFieldElement(163, ks, new Gf2Polynomial(words));
            assertEquals(BigInteger.ONE, e.invert().multiply(e).toBigInteger());
            BoundaryReflection root = e.trim();
            assertEquals(e.toBigInteger(), root.multiply(root).toBigInteger());
        }
    }
}
