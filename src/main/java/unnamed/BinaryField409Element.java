/*
 * Represents an element of a 409-bit binary field as seven 64-bit words and implements the field
 * arithmetic on it. Addition is word-wise XOR, so subtraction, negation and the minus-product
 * forms reuse the plus forms. Multiplication and squaring go through the Bits helpers, which build
 * a wide result and reduce it back to seven words. The fused squarePlusProduct and
 * multiplyPlusProduct sum two unreduced products and reduce only once. Results are mostly built in
 * fresh arrays rather than in the receiver's words.
 */
package unnamed;

import java.math.BigInteger;

public final class BinaryField409Element extends BinaryFieldElementBase {
    /**
     * Seven words hold up to 448 bits, enough for 409; word 0 carries the lowest bits and word 6
     * the highest.
     */
    public final long[] x1;

    /**
     * The array is kept as given, not copied, so a caller must not change it afterwards, and it
     * needs at least seven words.
     */
    public BinaryField409Element(long[] x1) {
        super((byte) 20);
        this.x1 = x1;
    }

    public BinaryField409Element(BigInteger x) {
        super((byte) 20);
        // Only non-negative values of at most 409 bits are accepted; null, negative or wider
        // values take the failure path.
        if (x != null && x.signum() >= 0 && x.bitLength() <= 409) {
            this.x1 = LongCodec.fromBigInteger(x, 409);
        } else {
            Fail.invalidArgument("x value invalid for SecT409FieldElement");
            throw null;
        }
    }

    @Override
    public final FieldElement sqrt() {
        long[] z = this.x1;

        long u0 = BitInterleave.unshuffle(z[0]);
        long u1 = BitInterleave.unshuffle(z[1]);
        // The code treats each unshuffled word as even-position bits in its low half and
        // odd-position bits in its high half, so odd0 joins the odd halves of words 0 and 1 into
        // one 64-bit run.
        long odd0 = (u0 >>> 32) | (u1 & ~0xffffffffL);

        long u2 = BitInterleave.unshuffle(z[2]);
        long u3 = BitInterleave.unshuffle(z[3]);
        long odd1 = (u2 >>> 32) | (u3 & ~0xffffffffL);

        long u4 = BitInterleave.unshuffle(z[4]);
        long u5 = BitInterleave.unshuffle(z[5]);
        long odd2 = (u4 >>> 32) | (u5 & ~0xffffffffL);

        long u6 = BitInterleave.unshuffle(z[6]);
        // Word 6 holds only the top 25 of the 409 bits, so it has no partner word.
        long odd3 = u6 >>> 32;

        //  even-bit halves stay in place, the odd-bit halves are shifted and folded back in
        long[] allZ = new long[] {
                ((u0 & 0xffffffffL) | (u1 << 32)) ^ (odd0 << 44),
                ((u2 & 0xffffffffL) | (u3 << 32)) ^ (odd1 << 44) ^ (odd0 >>> 20),
                ((u4 & 0xffffffffL) | (u5 << 32)) ^ (odd2 << 44) ^ (odd1 >>> 20),
                (u6 & 0xffffffffL) ^ (odd3 << 44) ^ (odd2 >>> 20) ^ (odd0 << 13),
                (u6 >>> 52) ^ (odd1 << 13) ^ (odd0 >>> 51),
                (odd2 << 13) ^ (odd1 >>> 51),
                (odd3 << 13) ^ (odd2 >>> 51) };

        return new BinaryField409Element(allZ);
    }

    @Override
    public final FieldElement square() {
        long[] z = new long[7];
        long[] tt;

        // A full square spans up to 817 bits, so it needs 13 words before reduce folds it back
        // into seven.
        tt = new long[13];

        Bits.squareExt(this.x1, tt);
        Bits.reduce(tt, z);

        return new BinaryField409Element(z);
    }

    @Override
    public final FieldElement divide(FieldElement b) {
        // Dividing by zero reaches the zero check in invert.
        return multiply(b.invert());
    }

    @Override
    public final FieldElement squarePlusProduct(FieldElement a, FieldElement b) {
        long[] tot;
        long[] tu;
        long[] aA;
        long[] bA;
        // Both arguments must be BinaryField409Element, otherwise the cast throws
        // ClassCastException.
        aA = ((BinaryField409Element) a).x1;
        bA = ((BinaryField409Element) b).x1;

        tot = new long[13];
        tu = new long[13];

        Bits.squareExt(this.x1, tu);
        // tot starts all zero, so this XOR just copies the square in.
        for (int idx = 0; idx < 13; idx++) {
            tot[idx] ^= tu[idx];
        }

        // multiplyExt gets 14 words, but a product of two 409-bit values spans at most 817 bits,
        // so only the first 13 are summed.
        tu = new long[14];
        Bits.multiplyExt(aA, bA, tu);
        for (int idx = 0; idx < 13; idx++) {
            tot[idx] ^= tu[idx];
        }

        aA = new long[7];
        // One reduction serves both terms because reduction is linear over XOR.
        Bits.reduce(tot, aA);

        return new BinaryField409Element(aA);
    }

    @Override
    public final FieldElement squarePow(int n) {
        // A count below 1 means no squaring, so the receiver itself is returned.
        if (n < 1) {
            return this;
        }
        long[] z = new long[7];
        Bits.squareN(n, this.x1, z);
        return new BinaryField409Element(z);
    }

    @Override
    public final FieldElement subtract(FieldElement b) {
        // In characteristic 2 every element is its own negative, so subtraction equals addition.
        return add(b);
    }

    @Override
    public final int getFieldSize() {
        return 409;
    }

    @Override
    public final boolean testBitZero() {
        // Reports the constant coefficient, the lowest bit of word 0.
        return (this.x1[0] & 1L) != 0L;
    }

    @Override
    public final BigInteger toBigInteger() {
        byte[] b = new byte[56];

        for (int n = 0; n < 7; n++) {
            long l = this.x1[n];
            if (l != 0L) {
                // (6 - n) << 3 places word n at byte offset 48 - 8n, so word 0 fills bytes 48 to
                // 55 and word 6 bytes 0 to 7, giving big-endian order; zero words are skipped
                // because the buffer starts zeroed.
                LongCodec.encodeBigEndian(6 - n << 3, l, b);
            }
        }

        // Signum 1 reads the 56 bytes as a non-negative magnitude.
        return new BigInteger(1, b);
    }

    @Override
    public final FieldElement halfTrace() {
        //  square twice and add the original value on every step
        long[] z = new long[7];
        long[] tt = new long[13];

        long[] zz = this.x1;
        z[0] = zz[0];
        z[1] = zz[1];
        z[2] = zz[2];
        z[3] = zz[3];
        z[4] = zz[4];
        z[5] = zz[5];
        z[6] = zz[6];

        // idx runs 1, 3, ..., 407, so the body runs 204 times and z ends as x + x^4 + x^16 + ...
        // with exponents 4^0 up to 4^204, 205 terms.
        int idx = 1;
        while (idx < 409) {
            Bits.squareExt(z, tt);
            Bits.reduce(tt, z);

            Bits.squareExt(z, tt);
            Bits.reduce(tt, z);

            z[0] = z[0] ^ zz[0];
            z[1] = z[1] ^ zz[1];
            z[2] = z[2] ^ zz[2];
            z[3] = z[3] ^ zz[3];
            z[4] = z[4] ^ zz[4];
            z[5] = z[5] ^ zz[5];
            z[6] = z[6] ^ zz[6];

            idx += 2;
        }

        return new BinaryField409Element(z);
    }

    @Override
    public final boolean hasFastTrace() {
        return true;
    }

    @Override
    public final FieldElement invert() {
        //  inversion by a chain of repeated squarings and multiplications
        boolean isZero = true;
        // Zero has no inverse, so it is rejected before the exponentiation chain starts.
        for (int idx = 0; idx < 7; idx++) {
            if (this.x1[idx] != 0L) {
                isZero = false;
                break;
            }
        }
        if (isZero) {
            Fail.invalidOperation();
            return null;
        }

        long[] beta = this.x1;

        long[] z = new long[7];

        long[] buf811 = new long[7];

        long[] buf81 = new long[7];

        long[] buf87 = new long[13];
        long[] buf82 = new long[7];

        // The chain starts from the square of the input, computed through the wide 13-word buffer.
        Bits.squareExt(beta, buf87);
        Bits.reduce(buf87, buf811);

        // squareN(k, a, z) writes a squared k times into z; each multiply then combines a value
        // with a repeated square of itself, using runs of 1, 1, 3, 6 and 12 squarings here.
        Bits.squareN(1, buf811, z);
        Bits.multiply(buf811, z, buf811);
        Bits.squareN(1, z, z);
        Bits.multiply(buf811, z, buf811);
        Bits.squareN(3, buf811, z);
        Bits.multiply(buf811, z, buf811);
        Bits.squareN(6, buf811, z);
        Bits.multiply(buf811, z, buf811);
        Bits.squareN(12, buf811, z);
        // buf82 keeps this intermediate power because the final multiplication uses it again.
        Bits.multiply(buf811, z, buf82);

        Bits.squareN(24, buf82, buf81);
        Bits.squareN(24, buf81, z);
        Bits.multiply(buf81, z, buf81);
        Bits.squareN(48, buf81, z);
        Bits.multiply(buf81, z, buf81);
        Bits.squareN(96, buf81, z);
        Bits.multiply(buf81, z, buf81);
        Bits.squareN(192, buf81, z);
        Bits.multiply(buf81, z, buf81);
        Bits.multiply(buf81, buf82, z);

        return new BinaryField409Element(z);
    }

    @Override
    public final int trace() {
        // The trace is taken from the lowest bit alone, with no squaring loop.
        return (int)this.x1[0] & 1;
    }

    @Override
    public final boolean isOne() {
        // One means word 0 equals 1 and every higher word is zero.
        if (this.x1[0] == 1L) {
            for (int idx = 1; idx < 7; idx++) {
                if (this.x1[idx] != 0L) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean isZero() {
        for (int idx = 0; idx < 7; idx++) {
            if (this.x1[idx] != 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj != this) {
            if (obj instanceof BinaryField409Element) {
                long[] xx = ((BinaryField409Element)obj).x1;

                // Words are compared from the most significant down, stopping at the first
                // difference.
                for (int idx = 6; idx >= 0; idx--) {
                    if (this.x1[idx] != xx[idx]) {
                        return false;
                    }
                }

                return true;
            } else {
                return false;
            }
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // Exactly the seven words that equals compares feed the hash.
        return LongArrayUtils.hash(this.x1, 7) ^ 0x3e68e7;
    }

    @Override
    public final FieldElement add(FieldElement b) {
        long[] z;
        long[] aA;
        long[] bA;

        aA = this.x1;
        bA = ((BinaryField409Element) b).x1;

        z = new long[7];
        z[0] = aA[0] ^ bA[0];
        z[1] = aA[1] ^ bA[1];
        z[2] = aA[2] ^ bA[2];
        z[3] = aA[3] ^ bA[3];
        z[4] = aA[4] ^ bA[4];
        z[5] = aA[5] ^ bA[5];
        z[6] = aA[6] ^ bA[6];

        return new BinaryField409Element(z);
    }

    @Override
    public final FieldElement multiply(FieldElement b) {
        long[] aA;
        long[] bA;
        long[] z = new long[7];

        aA = this.x1;
        bA = ((BinaryField409Element) b).x1;

        Bits.multiply(aA, bA, z);
        return new BinaryField409Element(z);
    }

    @Override
    public final FieldElement multiplyMinusProduct(FieldElement b, FieldElement c, FieldElement d) {
        // With XOR addition, a*b - c*d equals a*b + c*d.
        return multiplyPlusProduct(b, c, d);
    }

    @Override
    public final FieldElement addOne() {
        long[] z = new long[7];
        long[] zA = this.x1;
        // Adding one flips only the constant bit; the other words are copied unchanged.
        z[0] = zA[0] ^ 1L;
        z[1] = zA[1];
        z[2] = zA[2];
        z[3] = zA[3];
        z[4] = zA[4];
        z[5] = zA[5];
        z[6] = zA[6];

        return new BinaryField409Element(z);
    }

    @Override
    public final FieldElement multiplyPlusProduct(FieldElement b, FieldElement c, FieldElement d) {
        long[] tot;
        long[] tu;
        long[] aA;
        long[] bA;
        long[] cA;
        long[] dA;

        aA = this.x1;
        bA = ((BinaryField409Element) b).x1;
        cA = ((BinaryField409Element) c).x1;
        dA = ((BinaryField409Element) d).x1;

        tot = new long[13];
        tu = new long[14];

        // tot is zero, so the first XOR copies a*b in; the second loop then adds c*d.
        Bits.multiplyExt(aA, bA, tu);
        for (int idx = 0; idx < 13; idx++) {
            tot[idx] = tot[idx] ^ tu[idx];
        }

        tu = new long[14];
        Bits.multiplyExt(cA, dA, tu);
        for (int idx = 0; idx < 13; idx++) {
            tot[idx] ^= tu[idx];
        }

        aA = new long[7];
        Bits.reduce(tot, aA);

        return new BinaryField409Element(aA);
    }

    @Override
    public final FieldElement negate() {
        // Every element is its own additive inverse, so the same instance is returned.
        return this;
    }

}
