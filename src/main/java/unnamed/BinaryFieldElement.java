/*
 * Element held as a Gf2Polynomial word array, where word 0 holds the lowest bits, together with a
 * degree and an exponent array that every derived element carries forward unchanged. Products,
 * squarings and the multiply-add forms build a wider word array and then pass it to
 * Gf2Polynomial.o with the degree and exponents. The int that o returns becomes the result's word
 * count, and the array is sometimes cut down to it. Inversion runs a two-sided loop against a
 * polynomial built from the degree and exponents, and divide multiplies by that inverse. Before
 * Gf2Polynomial.c is applied, the code clones any polynomial that is the same object as this
 * element's or an argument's bits.
 */
package unnamed;

import java.math.BigInteger;
import java.util.Arrays;

public final class BinaryFieldElement extends AbstractF2mFieldElement {

    /**
     * Returned by getFieldSize, and passed as deg to every o call and as m in invert.
     */
    public final int degree;
    /**
     * Set to 2 when exactly one exponent is given and to 3 otherwise. Within this class only
     * equals reads it.
     */
    public final int termCount;
    /**
     * Stored as given and handed by reference to every element derived from this one.
     */
    public final int[] reductionExponents;
    public final Gf2Polynomial bits;

    public BinaryFieldElement(int degree, int[] reductionExponents, Gf2Polynomial bits) {
        super((byte) 20);

        this.degree = degree;
        this.termCount = reductionExponents.length == 1 ? 2 : 3;
        this.reductionExponents = reductionExponents;
        this.bits = bits;
    }

    @Override
    public BoundaryReflection add(final BoundaryReflection b)
    {
        return this.add2(b);
    }

    @Override
    public final int getFieldSize() {
        return degree;
    }

    /**
     * Scans for a nonzero word, so an all-zero element returns itself.
     */
    @Override
    public final BoundaryReflection trim() {
        long[] mag = bits.V;
        int i = 0;

        while (i < mag.length) {
            if (mag[i] == 0L) {
                ++i;
                continue;
            }

            // For a nonzero element, a false bits.l() (the same test isNormalized reports) returns
            // this squared degree - 1 times through squareTimes. Otherwise the element itself is
            // returned.
            if (!bits.l()) {
                return this.squareTimes(degree - 1);
            }

            break;
        }
        return this;
    }

    /**
     * When j() is 0, the new element reuses this element's bits object. Otherwise it gets a fresh
     * array of twice the used words, reduced once with the degree and exponents.
     */
    @Override
    public final BoundaryReflection copy() {
        Gf2Polynomial aFMLongArrayHolder = this.bits;
        int used = aFMLongArrayHolder.j();
        int deg = this.degree;
        int[] exps = this.reductionExponents;
        if (used != 0) {
            // Each used word's low and high 32-bit halves go through Gf2Polynomial.k into separate words, so
            // 3 used words give 6, as in one squareTimes pass.
            int len = used << 1;
            long[] rm = new long[len];

            for (int i = 0; i < len;) {
                long word = aFMLongArrayHolder.V[i >>> 1];
                int i1 = i + 1;
                rm[i] = Gf2Polynomial.k((int) word);
                i += 2;
                rm[i1] = Gf2Polynomial.k((int) (word >>> 32));
            }
            aFMLongArrayHolder = new Gf2Polynomial(rm, Gf2Polynomial.o(rm, len, deg, exps));
        }

        return new BinaryFieldElement(deg, exps, aFMLongArrayHolder);
    }

    /**
     * Forms m(own, x) and m(y, z), joins the second into the first with c, then reduces with o
     * over the whole array. sumOfProducts delegates here.
     */
    @Override
    public final BoundaryReflection multiplyAddMul(BoundaryReflection x, BoundaryReflection y, BoundaryReflection z) {
        Gf2Polynomial xBits = ((BinaryFieldElement) x).bits;
        Gf2Polynomial yBits = ((BinaryFieldElement) y).bits;
        Gf2Polynomial zBits = ((BinaryFieldElement) z).bits;
        Gf2Polynomial own = this.bits;
        Gf2Polynomial product = own.m(xBits);
        Gf2Polynomial product2 = yBits.m(zBits);
        // When m hands back this element's or x's own polynomial, it is cloned so c works on a
        // separate copy.
        if (product == own || product == xBits) {
            product = (Gf2Polynomial) product.clone();
        }
        product.c(product2);
        long[] words = product.V;
        int length = words.length;
        int deg = this.degree;
        int[] exps = this.reductionExponents;
        int reduced = Gf2Polynomial.o(words, length, deg, exps);
        // When o reports fewer words than the array holds, the array is replaced by a copy of just
        // that prefix. For example, 6 words reduced to 3 leave a 3-word array.
        if (reduced < words.length) {
            System.arraycopy(words, 0, product.V = new long[reduced], 0, reduced);
        }
        return new BinaryFieldElement(deg, exps, product);
    }

    /**
     * Multiplies by a.invert(), so a zero divisor reaches Check.fail inside invert.
     */
    @Override
    public final BoundaryReflection divide(BoundaryReflection a) {
        return this.multiply(a.invert());
    }

    /**
     * Expands this element's words as copy does but leaves them unreduced, joins m(x, y) in with
     * c, and reduces only once at the end.
     */
    @Override
    public final BoundaryReflection multiplyAdd(BoundaryReflection x, BoundaryReflection y) {
        Gf2Polynomial arr = ((BinaryFieldElement) x).bits;
        Gf2Polynomial aFMLongArray = ((BinaryFieldElement) y).bits;
        Gf2Polynomial own = this.bits;
        int used = own.j();
        Gf2Polynomial aFMLongArrayHolder;

        if (used == 0) {
            aFMLongArrayHolder = own;
        } else {
            int i = used << 1;
            long[] rm = new long[i];

            for (int j = 0; j < i;) {
                long word = own.V[j >>> 1];
                int i1 = j + 1;
                rm[j] = Gf2Polynomial.k((int) word);
                j += 2;
                rm[i1] = Gf2Polynomial.k((int) (word >>> 32));
            }
            aFMLongArrayHolder = new Gf2Polynomial(rm, i);
        }

        Gf2Polynomial product = arr.m(aFMLongArray);
        // Only the zero case still points at this element's bits, so it is cloned before c runs.
        if (aFMLongArrayHolder == own) {
            aFMLongArrayHolder = (Gf2Polynomial) aFMLongArrayHolder.clone();
        }
        aFMLongArrayHolder.c(product);
        long[] words = aFMLongArrayHolder.V;
        int length = words.length;
        int deg = degree;
        int[] exps = reductionExponents;
        int reduced = Gf2Polynomial.o(words, length, deg, exps);

        if (reduced < words.length) {
            System.arraycopy(words, 0, aFMLongArrayHolder.V = new long[reduced], 0, reduced);
        }

        return new BinaryFieldElement(deg, exps, aFMLongArrayHolder);
    }

    /**
     * All passes reuse one buffer of twice the words needed for degree bits. For example, degree
     * 163 gives (163 + 63) >>> 6 = 3, so the buffer has 6 words.
     */
    @Override
    public final BoundaryReflection squareTimes(int a) {
        // A count below 1 returns this element itself.
        if (a < 1) {
            return this;
        }

        Gf2Polynomial arr = bits;
        int i = arr.j();
        int deg = degree;
        int[] exps = reductionExponents;

        if (i != 0) {
            int len = deg + 63 >>> 6 << 1;
            long[] rm = new long[len];

            System.arraycopy(arr.V, 0, rm, 0, i);

            // Each pass walks from the top word down, so writing slots 2i and 2i + 1 never
            // overwrites a lower word that has not been read yet. The count o returns is then the
            // word count for the next pass.
            while (--a >= 0) {
                int i1 = i << 1;
                while (--i >= 0) {
                    long word = rm[i];
                    rm[i1 - 1] = Gf2Polynomial.k((int) (word >>> 32));
                    i1 -= 2;
                    rm[i1] = Gf2Polynomial.k((int) word);
                }
                i = Gf2Polynomial.o(rm, len, deg, exps);
            }
            arr = new Gf2Polynomial(rm, i);
        }
        return new BinaryFieldElement(deg, exps, arr);
    }

    /**
     * Tests bit 0 of word 0; an empty word array counts as having no constant term.
     */
    @Override
    public final boolean hasConstantTerm() {
        long[] mag = bits.V;
        return mag.length > 0 && (mag[0] & 1L) != 0L;
    }

    /**
     * Zero returns BinaryFieldConstants.e. Otherwise the top used word loses its leading zero
     * bytes, each lower word follows as 8 big-endian bytes, and the bytes are read as a
     * non-negative magnitude. For example, 2 used words with top word 0x1FF give 2 + 8 = 10 bytes.
     */
    @Override
    public final BigInteger toBigInteger() {
        Gf2Polynomial arr = this.bits;
        int used = arr.j();
        if (used == 0) {
            return BinaryFieldConstants.e;
        }

        long[] words = arr.V;
        int last = used - 1;
        long word = words[last];
        byte[] leading = new byte[8];

        int count = 0;
        boolean started = false;

        // leading zero bytes of the top word are skipped
        for (int shift = 7; shift >= 0; --shift) {
            byte value = (byte) (word >>> shift * 8);
            if (started || value != 0) {
                leading[count++] = value;
                started = true;
            }
        }

        // The 8 in this sum counts one full word for each used word below the top.
        byte[] result = new byte[last * 8 + count];

        for (int i = 0; i < count; ++i) {
            result[i] = leading[i];
        }

        int pos = count;

        for (int j = used - 2; j >= 0; --j) {
            long next = arr.V[j];
            for (int shift = 7; shift >= 0; --shift) {
                result[pos++] = (byte) (next >>> shift * 8);
            }
        }

        return new BigInteger(1, result);
    }

    /**
     * When e() (also getBitLength's value) is 0, the method calls Check.fail and then returns
     * null. When e() is 1, the result shares this element's bits object.
     */
    @Override
    public final BoundaryReflection invert() {
        Gf2Polynomial arr = bits;

        int bitLength = arr.e();
        if (bitLength != 0) {
            int m = degree;
            int[] reductionExponents = this.reductionExponents;
            int res = 1;

            if (bitLength != 1) {
                Gf2Polynomial u = (Gf2Polynomial) arr.clone();
                // Word count for degree bits. For example, m = 163 gives 3 words.
                int len = m + 63 >>> 6;
                Gf2Polynomial v = new Gf2Polynomial(len);
                long[] rm = v.V;

                // v holds the reduction polynomial
                Gf2Polynomial.g(rm, m);
                int length = reductionExponents.length;

                while (--length >= 0) {
                    Gf2Polynomial.g(rm, reductionExponents[length]);
                }

                int uvShift = 0;
                Gf2Polynomial.g(rm, 0);

                // Side 0 starts as a clone of this element paired with 1, and side 1 starts as the
                // built polynomial paired with 0. degrees and shifts hold each side's current
                // values for the b and f calls.
                Gf2Polynomial[] gs = new Gf2Polynomial[2];
                Gf2Polynomial one = new Gf2Polynomial(len);
                long[] oneWords = one.V;
                gs[0] = one;
                oneWords[0] = 1L;
                gs[1] = new Gf2Polynomial(len);

                int[] degrees = {bitLength, m + 1};
                Gf2Polynomial[] uv = {u, v};
                int[] shifts = {1, 0};
                int uvDeg = degrees[1];
                int diff = uvDeg - degrees[0];

                // binary extended Euclidean inversion
                while (true) {
                    // A negative diff swaps the roles of the two sides, so the side updated next
                    // is always the one diff counts down from.
                    if (diff < 0) {
                        diff = -diff;
                        degrees[res] = uvDeg;
                        shifts[res] = uvShift;
                        res = 1 - res;
                        uvDeg = degrees[res];
                        uvShift = shifts[res];
                    }

                    Gf2Polynomial target = uv[res];
                    int other = 1 - res;
                    target.b(uv[other], degrees[other], diff);

                    // When f returns 0 for the updated side, the other side's gs entry is the
                    // result.
                    int degZ = uv[res].f(uvDeg);
                    if (degZ == 0) {
                        arr = gs[other];
                        break;
                    }

                    int otherShift = shifts[other];
                    gs[res].b(gs[other], otherShift, diff);
                    int newShift = otherShift + diff;
                    if (newShift > uvShift) {
                        uvShift = newShift;
                    } else if (newShift == uvShift) {
                        uvShift = gs[res].f(uvShift);
                    }

                    diff += degZ - uvDeg;
                    uvDeg = degZ;
                }
            }
            return new BinaryFieldElement(m, reductionExponents, arr);
        }
        Check.fail();
        return null;
    }

    /**
     * A zero on either side returns that zero operand's bits: own's when this element is zero, and
     * a's when a is zero. The operands are then swapped so own has the smaller bit length.
     */
    @Override
    public final BoundaryReflection multiply(BoundaryReflection a) {
        Gf2Polynomial other = ((BinaryFieldElement) a).bits;
        Gf2Polynomial own = this.bits;

        int aLen = own.e();
        int deg = this.degree;
        int[] exps = this.reductionExponents;

        if (aLen != 0) {
            int bLen = other.e();
            if (bLen != 0) {
                if (aLen > bLen) {
                    Gf2Polynomial tmp = own;
                    own = other;
                    other = tmp;
                    int tmpLen = bLen;
                    bLen = aLen;
                    aLen = tmpLen;
                }

                int aMag = aLen + 63 >>> 6;
                int bMag = bLen + 63 >>> 6;
                // Word count for aLen + bLen - 1 bits. For example, 100 and 200 bits give (100 +
                // 200 + 62) >>> 6 = 5 words.
                int resLen = aLen + bLen + 62 >>> 6;

                if (aMag != 1) {
                    // table of the 16 four-bit multiples of the longer operand
                    bLen += 70;
                    // Each row of width words leaves room for bLen + 7 bits. For example, bLen 200
                    // becomes 270, and 270 >>> 6 gives 4 words.
                    int width = bLen >>> 6;
                    int[] offsets = new int[16];
                    int tableSize = width << 4;
                    long[] table = new long[tableSize];
                    offsets[1] = width;
                    System.arraycopy(other.V, 0, table, width, bMag);
                    int offset = width;

                    // Even row i is built from row i/2, whose offset is offset >>> 1, through p
                    // with 1. Odd row i is row 1 XOR row i - 1. For example, row 6 comes from row
                    // 3, and row 7 = row 1 ^ row 6.
                    for (int i = 2; i < 16; ++i) {
                        offset += width;
                        offsets[i] = offset;
                        if ((i & 1) == 0) {
                            Gf2Polynomial.p(table, offset >>> 1, table, offset, width, 1);
                        } else {
                            int prev = offset - width;
                            for (int j = 0; j < width; j++) {
                                table[offset + j] = table[width + j] ^ table[prev + j];
                            }
                        }
                    }

                    // A second copy of the whole table, passed through p with 4, serves the high
                    // nibble of each byte.
                    long[] shiftedTable = new long[tableSize];
                    Gf2Polynomial.p(table, 0, shiftedTable, 0, tableSize, 4);
                    long[] aWords = own.V;

                    // rm holds 8 rows of resLen words, one row for each byte position of a word.
                    int total = resLen << 3;
                    long[] rm = new long[total];

                    int i = 0;
                    // Word i of the shorter operand is added at offset i of each row. Each byte
                    // adds its low-nibble row from table and its high-nibble row from
                    // shiftedTable.
                    while (i < aMag) {
                        long word = aWords[i];
                        int pos = i;

                        while (true) {
                            int high = (int) (word >>> 4) & 15;
                            int low = offsets[(int) word & 15];
                            int highOffset = offsets[high];

                            for (int j = 0; j < width; j++) {
                                rm[pos + j] ^= table[low + j] ^ shiftedTable[highOffset + j];
                            }

                            // Bytes are taken while bits remain, so a word's zero upper bytes are
                            // skipped. A zero word still makes one pass, which adds row 0 and
                            // leaves rm unchanged.
                            word >>>= 8;
                            if (word == 0L) {
                                i++;
                                break;
                            }
                            pos += resLen;
                        }
                    }

                    while (true) {
                        // Rows are passed to Gf2Polynomial.d from the top row down, ending with the product
                        // in the first resLen words before reduction.
                        total -= resLen;
                        if (total == 0) {
                            break;
                        }
                        Gf2Polynomial.d(rm, total - resLen, rm, total, resLen, 8);
                    }
                    other = new Gf2Polynomial(rm, Gf2Polynomial.o(rm, resLen, deg, exps));
                } else {
                    // With a single-word shorter operand, the value 1 returns the longer operand's
                    // bits unchanged. Any other value goes through n into resLen words and is
                    // reduced.
                    long aVal = own.V[0];
                    if (aVal != 1L) {
                        long[] rm = new long[resLen];
                        Gf2Polynomial.n(aVal, other.V, bMag, rm);
                        own = new Gf2Polynomial(rm, Gf2Polynomial.o(rm, resLen, deg, exps));
                        other = own;
                    }
                }
            }
        } else {
            other = own;
        }

        return new BinaryFieldElement(deg, exps, other);
    }

    @Override
    public final boolean isNormalized() {
        return this.bits.l();
    }

    @Override
    public final boolean isZero() {
        long[] mag = bits.V;
        for (int i = 0; i < mag.length; i++)
        {
            if (mag[i] != 0)
            {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this)
        {
            return true;
        }

        if (!(obj instanceof BinaryFieldElement))
        {
            return false;
        }

        BinaryFieldElement other = (BinaryFieldElement)obj;

        // Exponents are compared by content; bits use Gf2Polynomial.equals.
        return degree == other.degree && termCount
                == other.termCount && Arrays.equals(reductionExponents, other.reductionExponents)
                && ((bits).equals((other.bits)));
    }

    @Override
    public final int hashCode() {
        // The exponents are folded from last to first with the seed length + 1. For example, {7}
        // gives (2 * 257) ^ 7 = 514 ^ 7 = 517, which is then XORed with bits.hashCode() ^ degree.
        int i = bits.hashCode() ^ degree;
        int i1 = reductionExponents.length;
        int j = i1 + 1;
        while (--i1 >= 0)
        {
            j = j * 257 ^ reductionExponents[i1];
        }
        return i ^ j;
    }

    @Override
    public final BoundaryReflection add2(BoundaryReflection a) {
        // The clone keeps this element's bits unchanged when c runs.
        Gf2Polynomial sum = (Gf2Polynomial) this.bits.clone();
        sum.c(((BinaryFieldElement) a).bits);

        return new BinaryFieldElement((degree), (reductionExponents), (sum));
    }

    @Override
    public final BoundaryReflection sumOfProducts(BoundaryReflection x, BoundaryReflection y, BoundaryReflection z) {
        return this.multiplyAddMul(x, y, z);
    }

    @Override
    public final BoundaryReflection addOne() {
        Gf2Polynomial lp1;
        if (bits.V.length == 0) {
            lp1 = new Gf2Polynomial(new long[]{1});
        } else {
            int aInt2 = Math.max(1, bits.j());
            long[] aIntArray = new long[aInt2];
            System.arraycopy((bits.V), 0, aIntArray, 0, Math.min(bits.V.length, aInt2));
            long l = aIntArray[0];
            aIntArray[0] = l ^ 1L;
            lp1 = new Gf2Polynomial(aIntArray);
        }
        return new BinaryFieldElement(degree, reductionExponents, lp1);
    }

    @Override
    public final int getBitLength() {
        return bits.e();
    }
}
