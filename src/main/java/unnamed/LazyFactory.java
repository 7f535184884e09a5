package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RenderNode;
import android.view.View;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.CancellationException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.brix.core.StreamProfile;
import kotlinx.coroutines.CompletedExceptionally;
import kotlinx.coroutines.channels.ReceiveChannel;

/**
 * Holds an owner and a kind byte; invoke dispatches on the kind, while subclasses made through the
 * protected no-argument constructor use the class only for toJsonString, which branches on the
 * runtime subclass.
 */
public class LazyFactory implements ZeroArgFunction {
    // Kind 25, the lazy initializer that DataHolder's view holder builds: the view's InputMethodManager.
    public final Object owner;
    /**
     * Chooses the branch in invoke; 25 is the only value invoke accepts.
     */
    public final byte kind;

    public LazyFactory(Object owner, byte kind) {
        this.owner = owner;
        this.kind = kind;
    }

    /** For the Moblink messages (HelloMessage, IdentifiedMessage, RequestMessage), which only use toJsonString. */
    protected LazyFactory() {
        // Kind 0 is not handled by invoke, so calling invoke on an instance built this way throws
        // IllegalStateException.
        this(null, (byte) 0);
    }

    @Override
    public Object invoke() {
        // Every other kind, including the 0 set by the no-argument constructor, ends here with the
        // kind in the message.
        if (kind != 25) {
            throw new IllegalStateException("unknown kind " + kind);
        }
        // owner must be a DataHolder whose primary field is a View, or the casts throw
        // ClassCastException. The service is looked up through the view's Context on every call;
        // nothing is cached in this object.
        android.view.View view = (android.view.View) ((DataHolder) owner).primary;
        return view.getContext().getSystemService(android.content.Context.INPUT_METHOD_SERVICE);
    }
    public static InstanceHolder firstHolder;
    public static InstanceHolder secondHolder;
    public static final ByteTag byteTag = new ByteTag((byte) 4);
    public static final ComposableLambdaImpl composableLambda;
    /**
     * Eight 32-bit limbs, lowest first; verifySignature compares only the top limb with bytes 28
     * to 31 of the signature first and builds the full eight-limb comparison only when that quick
     * test fails.
     */
    public static final int[] groupOrderLimbs;
    public static final int[] scalarLimbs;
    public static final int[] negatedScalarLimbs;
    /**
     * precompTableA and precompTableB become the x and y of the first point that
     * initPrecomputedTables expands; precompTableC and precompTableD play the same role for the
     * second point. Each holds ten limbs.
     */
    public static final int[] precompTableA;
    public static final int[] precompTableB;
    public static final int[] precompTableC;
    public static final int[] precompTableD;
    /**
     * Ten-limb constant multiplied in by recoverPointY and by the check at the end of
     * derivePublicKey.
     */
    public static final int[] curveDLimbs;
    /**
     * Used by addPoints on the product of the two t values, and stored already multiplied into the
     * z of every fillPointTable entry.
     */
    public static final int[] curveD2Limbs;
    /**
     * Multiplied into the third value of every entry that initPrecomputedTables converts: xy2d in
     * both sixteen-entry tables and the third ten-limb value of each precompTable record.
     */
    public static final int[] curveConstLimbs;
    /**
     * Guards the one-time build in initPrecomputedTables; the three tables below stay null until
     * that build has run.
     */
    public static final Object precompLock;
    /**
     * Sixteen entries each once built, A from the first base point and B from the second, holding
     * the odd multiples 1, 3, ..., 31 of that point; verifySignature picks entries by NAF digit.
     */
    public static PrecompPoint[] precompNegTableA;
    public static PrecompPoint[] precompNegTableB;
    /**
     * Once built, 1920 ints: 64 records of 30 ints, each record three ten-limb values, in eight
     * groups of eight records (240 ints a group) for scalarMultBase. It is assigned after the
     * other two tables, inside the lock, and initPrecomputedTables treats non-null as finished.
     */
    public static int[] precompTable;
    /**
     * Five savers built alike in the static block; each pairs a save lambda and a restore lambda
     * whose kinds step together.
     */
    public static final StateRegistry firstStateSaver;
    public static final StateRegistry secondStateSaver;
    public static final StateRegistry thirdStateSaver;
    public static final StateRegistry fourthStateSaver;
    public static final StateRegistry fifthStateSaver;
    public static final long[] packedFlags;
    /**
     * Colour, alpha, shape and size tokens; several later fields are set from earlier ones, so
     * they share the same ColorToken and ShapeToken values.
     */
    public static final ColorToken surfaceColor;
    public static final float surfaceAlpha;
    public static final ColorToken onSurfaceColor;
    public static final float onSurfaceAlpha;
    public static final ColorToken disabledContainerColor;
    public static final float disabledContainerAlpha;
    public static final ColorToken disabledContentColor;
    public static final float disabledContentAlpha;
    public static final ColorToken containerHighestColor;
    public static final float containerHighestAlpha;
    public static final ColorToken trackColor;
    public static final ColorToken disabledIconColor;
    public static final ShapeToken fullShape;
    public static final float trackHeight;
    public static final ColorToken onPrimaryColor;
    public static final float selectedHandleSize;
    public static final ColorToken onPrimaryContainerColor;
    public static final ColorToken primaryColor;
    public static final float stateLayerSize;
    public static final float pressedHandleSize;
    public static final float outlineWidth;
    public static final ShapeToken handleShape;
    public static final float trackWidth;
    public static final ColorToken outlineColor;
    public static final ColorToken trackOutlineColor;
    public static final float unselectedHandleSize;
    public static final ColorToken uncheckedTrackColor;
    public static final ColorToken disabledTrackColor;
    /**
     * Uppercase hexadecimal digits indexed by a nibble; canonicalizeWithDefaults writes each
     * escaped byte as '%' plus two of these.
     */
    public static final char[] hexDigits;

    static {
        NodeUpdater lambdaBody = new NodeUpdater((byte) 24);
        composableLambda = new ComposableLambdaImpl(-1759434350, false, lambdaBody);
        groupOrderLimbs = new int[]{-19, -1, -1, -1, -1, -1, -1, Integer.MAX_VALUE};
        scalarLimbs = new int[]{1886001095, 1339575613, 1980447930, 258412557, -95215574, -959694548, 2013120334, 2047061138};
        negatedScalarLimbs = new int[]{-1886001114, -1339575614, -1980447931, -258412558, 95215573, 959694547, -2013120335, 100422509};
        precompTableA = new int[]{52811034, 25909283, 8072341, 50637101, 13785486, 30858332, 20483199, 20966410, 43936626, 4379245};
        precompTableB = new int[]{40265304, 26843545, 6710886, 53687091, 13421772, 40265318, 26843545, 6710886, 53687091, 13421772};
        precompTableC = new int[]{12052516, 1174424, 4087752, 38672185, 20040971, 21899680, 55468344, 20105554, 66708015, 9981791};
        precompTableD = new int[]{66430571, 45040722, 4842939, 15895846, 18981244, 46308410, 4697481, 8903007, 53646190, 12474675};
        curveDLimbs = new int[]{56195235, 47411844, 25868126, 40503822, 57364, 58321048, 30416477, 31930572, 57760639, 10749657};
        curveD2Limbs = new int[]{45281625, 27714825, 18181821, 13898781, 114729, 49533232, 60832955, 30306712, 48412415, 4722099};
        curveConstLimbs = new int[]{23454386, 55429651, 2809210, 27797563, 229458, 31957600, 54557047, 27058993, 29715967, 9444199};
        precompLock = new Object();
        // Left null here; initPrecomputedTables fills them on first use, so class initialisation
        // does none of the point arithmetic.
        precompNegTableA = null;
        precompNegTableB = null;
        precompTable = null;
        // Save kinds 17 to 21 pair in step with restore kinds 24 to 28; all five savers use tag 19
        // and the same false flag, so they differ only in those two kinds.
        SaveLambda firstSave = new SaveLambda((byte) 17);
        RestoreLambda firstRestore = new RestoreLambda((byte) 24);
        firstStateSaver = new StateRegistry((byte) 19, firstSave, firstRestore, false);
        SaveLambda secondSave = new SaveLambda((byte) 18);
        RestoreLambda secondRestore = new RestoreLambda((byte) 25);
        secondStateSaver = new StateRegistry((byte) 19, secondSave, secondRestore, false);
        SaveLambda thirdSave = new SaveLambda((byte) 19);
        RestoreLambda thirdRestore = new RestoreLambda((byte) 26);
        thirdStateSaver = new StateRegistry((byte) 19, thirdSave, thirdRestore, false);
        SaveLambda fourthSave = new SaveLambda((byte) 20);
        RestoreLambda fourthRestore = new RestoreLambda((byte) 27);
        fourthStateSaver = new StateRegistry((byte) 19, fourthSave, fourthRestore, false);
        SaveLambda fifthSave = new SaveLambda((byte) 21);
        RestoreLambda fifthRestore = new RestoreLambda((byte) 28);
        fifthStateSaver = new StateRegistry((byte) 19, fifthSave, fifthRestore, false);
        packedFlags = new long[]{878416384462358536L, 3513665537849438403L, -9076969306111048948L, 585610922974906400L, 34087042L};
        surfaceColor = ColorToken.Surface;
        surfaceAlpha = 1.0F;
        onSurfaceColor = ColorToken.OnSurface;
        onSurfaceAlpha = 0.38F;
        // These assignments copy earlier static fields, so each must stay below the line that sets
        // its source: disabledContainerColor and disabledContentColor resolve to OnSurface,
        // trackColor, uncheckedTrackColor and disabledTrackColor to SurfaceContainerHighest, and
        // handleShape to CornerFull.
        disabledContainerColor = onSurfaceColor;
        disabledContainerAlpha = 0.12F;
        disabledContentColor = disabledContainerColor;
        disabledContentAlpha = 0.38F;
        containerHighestColor = ColorToken.SurfaceContainerHighest;
        containerHighestAlpha = 0.38F;
        trackColor = containerHighestColor;
        disabledIconColor = disabledContentColor;
        fullShape = ShapeToken.CornerFull;
        trackHeight = 28.0F;
        onPrimaryColor = ColorToken.OnPrimary;
        selectedHandleSize = 24.0F;
        onPrimaryContainerColor = ColorToken.OnPrimaryContainer;
        primaryColor = ColorToken.Primary;
        stateLayerSize = 40.0F;
        pressedHandleSize = 32.0F;
        outlineWidth = 2.0F;
        handleShape = fullShape;
        trackWidth = 52.0F;
        outlineColor = ColorToken.Outline;
        trackOutlineColor = outlineColor;
        unselectedHandleSize = 16.0F;
        uncheckedTrackColor = trackColor;
        disabledTrackColor = uncheckedTrackColor;
        hexDigits = new char[]{'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'};
    }

    /**
     * Splits a value held in five 64-bit words into five pieces starting at bits 0, 57, 114, 171
     * and 228. The first four pieces are masked to 57 bits; output[4] is not masked and takes the
     * 64 bits from bit 228 upward, so bits of input[4] above bit 35 are shifted out and lost.
     */
    public static void unpack57(final long[] input, final long[] output) {
        final long x0 = input[0];
        final long x1 = input[1];
        final long x2 = input[2];
        final long x3 = input[3];
        final long x4 = input[4];
        output[0] = x0 & 144115188075855871L;
        // Worked example: piece 1 starts at bit 57, so it takes the top seven bits of x0 (x0 >>>
        // 57) and fills bits 7 upward with x1 shifted left by 7; the mask then drops what belongs
        // to piece 2.
        output[1] = (x0 >>> 57 ^ x1 << 7) & 144115188075855871L;
        output[2] = (x1 >>> 50 ^ x2 << 14) & 144115188075855871L;
        output[3] = (x2 >>> 43 ^ x3 << 21) & 144115188075855871L;
        output[4] = x3 >>> 36 ^ x4 << 28;
    }

    /**
     * Carry-less (XOR) product of two five-word polynomials a and b, written as ten 64-bit words
     * into c. Both inputs are cut into 57-bit pieces so each piece product fits two words;
     * thirteen such products are taken and combined by XOR into ten columns spaced 57 bits apart,
     * then repacked. c doubles as the lookup table of multiplyWindowed, so it needs at least ten
     * words, its earlier contents are lost, and c[0] must be zero on entry because table[0] is
     * read but never written.
     */
    public static void multiplyFieldElems(final long[] a, final long[] b, final long[] c) {
        final long[] a2 = new long[5];
        final long[] b2 = new long[5];
        unpack57(a, a2);
        unpack57(b, b2);
        // Thirteen two-word products land here: the five matching-piece products at offsets 0, 2,
        // 4, 6 and 8, the four pairwise-sum products at 10 to 16, and four wider sums at 18 to 24.
        final long[] tt = new long[26];
        multiplyWindowed(c, a2[0], b2[0], tt, 0);
        multiplyWindowed(c, a2[1], b2[1], tt, 2);
        multiplyWindowed(c, a2[2], b2[2], tt, 4);
        multiplyWindowed(c, a2[3], b2[3], tt, 6);
        multiplyWindowed(c, a2[4], b2[4], tt, 8);
        // XOR sums of pieces stand in for extra multiplications: because multiplication
        // distributes over XOR, (a0 ^ a1)(b0 ^ b1) ^ a0b0 ^ a1b1 gives the cross terms a0b1 ^ a1b0
        // with one product instead of two.
        final long u1 = a2[0] ^ a2[1];
        final long v1 = b2[0] ^ b2[1];
        final long u2 = a2[0] ^ a2[2];
        final long v2 = b2[0] ^ b2[2];
        final long u3 = a2[2] ^ a2[4];
        final long v3 = b2[2] ^ b2[4];
        final long u4 = a2[3] ^ a2[4];
        final long v4 = b2[3] ^ b2[4];
        final long u5 = (u2 ^ a2[3]);
        final long v5 = (v2 ^ b2[3]);
        multiplyWindowed(c, u5, v5, tt, 18);
        multiplyWindowed(c, (u3 ^ a2[1]), (v3 ^ b2[1]), tt, 20);
        final long u6 = u1 ^ u4;
        final long v6 = v1 ^ v4;
        final long u7 = u6 ^ a2[2];
        final long v7 = (v6 ^ b2[2]);
        multiplyWindowed(c, u6, v6, tt, 22);
        multiplyWindowed(c, u7, v7, tt, 24);
        multiplyWindowed(c, u1, v1, tt, 10);
        multiplyWindowed(c, u2, v2, tt, 12);
        multiplyWindowed(c, u3, v3, tt, 14);
        multiplyWindowed(c, u4, v4, tt, 16);
        // From here each c[k] collects by XOR everything that belongs at bit 57·k; which products
        // feed which column follows from the sums chosen above, so changing one product's offset
        // means reworking these lines as well.
        c[0] = tt[0];
        c[9] = tt[9];
        final long w0 = (tt[0] ^ tt[1]);
        final long w1 = (w0 ^ tt[2]);
        final long w2 = (w1 ^ tt[10]);
        c[1] = w2;
        final long w3 = (w1 ^ (tt[3] ^ tt[4] ^ tt[11] ^ tt[12]));
        c[2] = w3;
        final long w4 = (((w0 ^ (tt[3] ^ tt[4])) ^ (tt[5] ^ tt[6] ^ tt[8]) ^ (tt[13] ^ tt[14]) ^ (tt[18] ^ tt[22] ^ tt[24])));
        c[3] = w4;
        final long w5 = (((tt[7] ^ tt[8]) ^ tt[9]) ^ tt[17]);
        c[8] = w5;
        final long w6 = ((((tt[7] ^ tt[8]) ^ tt[9]) ^ (tt[5] ^ tt[6])) ^ (tt[15] ^ tt[16]));
        c[7] = w6;
        final long w7 = (((tt[19] ^ tt[20]) ^ (tt[25] ^ tt[24]) ^ (tt[18] ^ tt[23])) ^ (w6 ^ w2));
        c[4] = w7;
        final long w8 = (((tt[19] ^ tt[20]) ^ (tt[25] ^ tt[24])) ^ (w3 ^ w5) ^ (tt[21] ^ tt[22]));
        c[5] = w8;
        final long w9 = (tt[0] ^ ((w0 ^ (tt[3] ^ tt[4])) ^ (tt[5] ^ tt[6]) ^ tt[8]) ^ tt[9] ^ (tt[13] ^ tt[14]) ^ tt[21]
                ^ tt[23] ^ tt[25]);
        c[6] = w9;
        // Repacks columns spaced 57 bits apart into 64-bit words: word k starts at bit 64k and
        // column k at 57k, so column k is shifted right by 7k and the next column left by 64 − 7(k
        // + 1); for k = 1 that is c[1] >>> 7 ^ c[2] << 50. The order matters because each line
        // reads the next column before that column is rewritten.
        c[0] = c[0] ^ c[1] << 57;
        c[1] = c[1] >>> 7 ^ c[2] << 50;
        c[2] = c[2] >>> 14 ^ c[3] << 43;
        c[3] = c[3] >>> 21 ^ c[4] << 36;
        c[4] = c[4] >>> 28 ^ c[5] << 29;
        c[5] = c[5] >>> 35 ^ c[6] << 22;
        c[6] = c[6] >>> 42 ^ c[7] << 15;
        c[7] = c[7] >>> 49 ^ c[8] << 8;
        c[8] = c[8] >>> 56 ^ c[9] << 1;
        // Only the top bit of column 9 remains; reduceWide reads just the first nine words, and
        // two inputs of at most 283 bits (four full words plus 27 bits) give a product that fits
        // in those nine.
        c[9] = c[9] >>> 63;
    }

    /**
     * Carry-less product of a 57-bit x by y, the low 57 bits going to zz[zzOff] and the rest to
     * zz[zzOff + 1]. table[1..7] receive the XOR multiples of y, table[k] being k·y without
     * carries; table[0] is read but not written, so the caller must leave it zero.
     */
    public static void multiplyWindowed(final long[] table, long x, final long y, final long[] zz, int zzOff) {
        table[1] = y;
        table[2] = y << 1;
        // XOR stands in for addition, so 3·y is 2y ^ y and 6·y is (3·y) << 1.
        table[3] = table[2] ^ y;
        table[4] = y << 2;
        table[5] = table[4] ^ y;
        table[6] = table[3] << 1;
        table[7] = table[6] ^ y;
        // Bits 0 to 2 of x are looked up first; each pass then handles nine bits from the top down
        // (48–56, 39–47, ..., 3–11) as three 3-bit windows. sh runs 48, 39, 30, 21, 12, 3 and the
        // loop stops when it reaches −6.
        long c = table[(int) x & 7];
        int sh = 48;
        long u = 0;
        do {
            int w = (int) (x >>> sh);
            long tt = table[w & 7] ^ (table[(w >>> 3) & 7] << 3) ^ (table[(w >>> 6) & 7] << 6);
            c ^= (tt << sh);
            // Java masks long shift counts to six bits, so >>> -sh is >>> (64 − sh): for sh = 48
            // it keeps the 16 bits of tt that tt << sh pushed past bit 63, and u gathers these
            // overflow bits for the high word.
            u ^= (tt >>> -sh);
            sh -= 9;
        }
        while (sh > 0);
        // The low word keeps 57 bits of the accumulated product; the high word takes c >>> 57 plus
        // the overflow bits in u moved up by seven to sit just above them.
        zz[zzOff] = c & 144115188075855871L;
        // The extra term is nonzero only when bit 56 of y is set, because (y << 7) >> 63 spreads
        // that bit over the whole word; it then adds bits of x selected by the constant mask into
        // the high word.
        zz[zzOff + 1] = ((((x & 72198606942111744L) & ((y << 7) >> 63)) >>> 8 ^ u) << 7) ^ (c >>> 57);
    }

    /**
     * Produces the nine-word form reduceWide expects: c[0..7] come from FieldOps.copyShifted over
     * a[0..3] and c[8] from FieldOps.expandWord of the low 32 bits of a[4]. The cast drops the
     * upper half of a[4], so a[4] must fit in 32 bits; a value reduced by reduceWide holds at most
     * 27 there.
     */
    public static void squareFieldElem(final long[] a, final long[] c) {
        FieldOps.copyShifted(4, a, c);
        c[8] = FieldOps.expandWord((int) a[4]);
    }

    /**
     * Checks a 64-byte signature over data[0..n) against the key point em, returning true only
     * when every step passes. The first 32 signature bytes are range-checked and passed to
     * recoverPointY; the last 32 are decoded as a scalar. The hash of the first half, the encoded
     * key and the message is split by the loop into two 128-bit halves h_x and h_y, the scalar is
     * multiplied by h_y and reduced, and a sum over the base tables, the key's table and the
     * recovered point's table is tested at the end for x zero and y equal to z.
     */
    public static boolean verifySignature(final byte[] sig, final PublicKeyPoint em, final byte algId, final byte[] data, final int n) {
        // The key keeps x in limbs 0 to 9 and y in limbs 10 to 19, the layout derivePublicKey
        // produces.
        final int[] p = em.limbs;
        final int[] r = ComposableLambdasKt.orderLimbs;
        // Any algId other than 0 is refused before parsing; Errors.requireFailed receives "ctx"
        // and, if it returns, the method reports failure.
        if (algId != 0) {
            Errors.requireFailed("ctx");
            return false;
        }
        final byte[] pk = new byte[32];
        // sig must hold at least 64 bytes, or these arraycopy calls throw.
        System.arraycopy(sig, 0, pk, 0, 32);
        final byte[] s = new byte[32];
        System.arraycopy(sig, 32, s, 0, 32);

        // R must be a canonical field element
        boolean pointValid;
        // Quick path: bytes 28 to 31 read as a little-endian int with the top bit cleared are
        // compared with the top limb alone; only when they are not below it is the full eight-limb
        // value built and compared.
        if ((DelayUtilsHelper.readIntLe(pk, 28) & 0x7fffffff) < groupOrderLimbs[7]) {
            pointValid = true;
        } else {
            final int[] r2 = new int[8];
            DelayUtilsHelper.readLimbs(8, pk, r2);
            // Bit 255 is cleared before the comparison, as in the quick path, so it plays no part
            // in the range test.
            r2[7] = (r2[7] & 0x7fffffff);
            pointValid = !BundleFactory.lessThan(r2, groupOrderLimbs);
        }
        if (!pointValid) {
            return false;
        }
        // s_x first holds the decoded second half of the signature; further down it is overwritten
        // with the reduced product that the NAF step encodes.
        final int[] s_x = new int[8];
        ComposableLambdasKt.decodeLimbs(s, s_x);
        if (BundleFactory.lessThan(s_x, r)) {
            return false;
        }
        final ScratchBuffers rv = new ScratchBuffers((byte) 1);
        // recoverPointY leaves the recovered coordinates in rv.first and rv.second, which
        // fillPointTable reads further down; a false return rejects the signature.
        if (!recoverPointY(pk, true, rv)) {
            return false;
        }
        final ScratchBuffers rv2 = new ScratchBuffers((byte) 1);
        // rv2.first receives DelayUtil.normalize of the key limbs and rv2.second the ten limbs
        // from offset 10, the pair fillPointTable reads.
        DelayUtil.normalize(p, rv2.first);
        DelayUtil.copyFrom(10, 0, p, rv2.second);
        final byte[] encodedPublicKey = new byte[32];
        encodePublicKey(em, encodedPublicKey);
        final HashAccumulator hash = new HashAccumulator();
        final byte[] k = new byte[64];
        // The 64-byte digest covers the first signature half, then the 32-byte encoded key, then n
        // bytes of data, in that order; any change to the order changes every digest.
        hash.update(pk, 0, 32);
        hash.update(encodedPublicKey, 0, 32);
        hash.update(data, 0, n);
        hash.doFinal(k, 0);
        // reduceHash shrinks the 64-byte digest to the 32 bytes that decodeLimbs turns into the
        // eight limbs r4.
        final byte[] h = ComposableLambdasKt.reduceHash(k);
        final int[] r4 = new int[8];
        ComposableLambdasKt.decodeLimbs(h, r4);
        final int[] h_x = new int[4];
        final int[] h_y = new int[4];
        int[] u = new int[16];
        // u, vc, kR and uu are 16-limb working values and vv, rv3, rv4 and rz are 4-limb
        // coefficients that follow them; the loop swaps array references instead of copying, so
        // afterwards rv4 and rz may refer to any of the original coefficient arrays.
        System.arraycopy(ComposableLambdasKt.seedLimbs, 0, u, 0, 16);
        int[] vc = new int[16];
        BundleFactory.squareLimbs(r4, vc);
        // vc starts as BundleFactory.squareLimbs of r4 with one added to its lowest limb and kR as
        // the product of the order limbs and r4; vv starts as the order's low four limbs, rv4 as
        // r4's low four, rz as 1 and rv3 as 0.
        vc[0] = vc[0] + 1;
        final int[] kR = new int[16];
        BundleFactory.multiplyLimbs(r, r4, kR);
        final int[] uu = new int[16];
        int[] vv = new int[4];
        System.arraycopy(r, 0, vv, 0, 4);
        int[] rv3 = new int[4];
        int[] rv4 = new int[4];
        System.arraycopy(r4, 0, rv4, 0, 4);
        int[] rz = new int[4];
        rz[0] = 1;
        int last = 15;
        // bits is compared with 254 and last is recomputed as bits >>> 5, the index of the limb
        // holding that bit; both shrink as smaller values are swapped in.
        int bits = ScalarOps.subtractLimbs(15, vc);
        // Caps the loop at 1016 passes; running out calls Errors.invalidState and rejects the
        // signature, so no input can keep the loop running indefinitely.
        int budget = 1016;
        // reduce the hash against the group order into two half-size values
        while (bits > 254) {
            final int remaining = budget - 1;
            if (remaining < 0) {
                Errors.invalidState();
                return false;
            }
            final int diff = ScalarOps.highestBit(last, kR) - bits;
            // Clamps a negative difference to zero without a branch: diff >> 31 is −1 for a
            // negative diff and its complement is 0, so −3 becomes 0 while 5 stays 5.
            final int shift = diff & ~(diff >> 31);
            final int top = last;
            // The sign of the top limb chooses between the conditional and plain ScalarOps
            // routines; each applies the same shift to the 16-limb values and to the 4-limb
            // coefficients.
            if (kR[top] < 0) {
                ScalarOps.conditionalSwap(top, shift, u, vc, kR, uu);
                ScalarOps.conditionalMove(3, shift, vv, rv3, rv4, rz);
            } else {
                ScalarOps.swapLimbs(top, shift, u, vc, kR, uu);
                ScalarOps.moveLimbs(3, shift, vv, rv3, rv4, rz);
            }
            int c = top;
            while (true) {
                // Adding Integer.MIN_VALUE flips the sign bit so a signed comparison orders the
                // words as unsigned: 0xFFFFFFFF (−1) becomes Integer.MAX_VALUE and 0 becomes
                // Integer.MIN_VALUE, so −1 compares larger as an unsigned word should.
                final int w = u[c] + Integer.MIN_VALUE;
                final int x = vc[c] + Integer.MIN_VALUE;
                // When u is below vc at the highest differing limb, the two values and their
                // coefficient pairs trade places; bits is recomputed from u before the swap, so
                // the new bit length belongs to the array that vc now holds.
                if (w < x) {
                    final int nextLast = bits >>> 5;
                    final int nextBits = ScalarOps.subtractLimbs(nextLast, u);
                    int[] swap = u;
                    u = vc;
                    vc = swap;
                    swap = rv4;
                    rv4 = vv;
                    vv = swap;
                    swap = rz;
                    rz = rv3;
                    rv3 = swap;
                    last = nextLast;
                    bits = nextBits;
                    break;
                }
                // Once w < x is ruled out, w <= x means the limbs are equal and the next lower
                // limb decides; when c drops below zero the values are equal and no swap happens.
                if (w <= x && --c >= 0) {
                    continue;
                }
                break;
            }
            budget = remaining;
        }
        // The two 128-bit halves are read from whichever arrays rv4 and rz reference after the
        // last swap.
        System.arraycopy(rv4, 0, h_x, 0, 4);
        System.arraycopy(rz, 0, h_y, 0, 4);
        final int[] product = new int[12];
        // Masking with 0xFFFFFFFF reads each int limb as unsigned; without it a negative limb
        // would sign-extend and corrupt every product that uses it.
        final long s0 = ((long) s_x[0] & 4294967295L);
        final long s1 = ((long) s_x[1] & 4294967295L);
        final long s2 = ((long) s_x[2] & 4294967295L);
        final long s3 = ((long) s_x[3] & 4294967295L);
        final long s4 = ((long) s_x[4] & 4294967295L);
        final long s5 = ((long) s_x[5] & 4294967295L);
        final long s6 = ((long) s_x[6] & 4294967295L);
        final long s7 = ((long) s_x[7] & 4294967295L);
        final long y0 = ((long) h_y[0] & 4294967295L);
        // Schoolbook product of the eight-limb s by the four-limb h_y into twelve limbs; this
        // first row writes product[0..8] from h_y[0], carrying the upper 32 bits of each 64-bit
        // partial product into the next.
        final long mulWord = y0 * s0;
        product[0] = (int) mulWord;
        final long m1 = y0 * s1 + (mulWord >>> 32);
        product[1] = (int) m1;
        final long m2 = y0 * s2 + (m1 >>> 32);
        product[2] = (int) m2;
        final long m3 = y0 * s3 + (m2 >>> 32);
        product[3] = (int) m3;
        final long m4 = y0 * s4 + (m3 >>> 32);
        product[4] = (int) m4;
        final long m5 = y0 * s5 + (m4 >>> 32);
        product[5] = (int) m5;
        final long m6 = y0 * s6 + (m5 >>> 32);
        product[6] = (int) m6;
        final long m7 = y0 * s7 + (m6 >>> 32);
        product[7] = (int) m7;
        product[8] = (int) (m7 >>> 32);

        // Rows 1 to 3 add h_y[j]·s into product from limb j. Each partial sum is at most (2^32 −
        // 1) + (2^32 − 1)^2 + (2^32 − 1) = 2^64 − 1, so it fits an unsigned long exactly, and the
        // final carry goes into limb j + 8, not yet written by earlier rows.
        for (int j = 1; j < 4; ++j) {
            final long j0 = ((long) h_y[j] & 4294967295L);
            final long a0 = (((long) product[j] & 4294967295L) + j0 * s0);
            product[j] = (int) a0;
            final long a1 = (((long) product[j + 1] & 4294967295L) + j0 * s1 + (a0 >>> 32));
            product[j + 1] = (int) a1;
            final long a2 = (((long) product[j + 2] & 4294967295L) + j0 * s2 + (a1 >>> 32));
            product[j + 2] = (int) a2;
            final long a3 = (((long) product[j + 3] & 4294967295L) + j0 * s3 + (a2 >>> 32));
            product[j + 3] = (int) a3;
            final long a4 = (((long) product[j + 4] & 4294967295L) + j0 * s4 + (a3 >>> 32));
            product[j + 4] = (int) a4;
            final long a5 = (((long) product[j + 5] & 4294967295L) + j0 * s5 + (a4 >>> 32));
            product[j + 5] = (int) a5;
            final long a6 = (((long) product[j + 6] & 4294967295L) + j0 * s6 + (a5 >>> 32));
            product[j + 6] = (int) a6;
            final long a7 = (((long) product[j + 7] & 4294967295L) + j0 * s7 + (a6 >>> 32));
            product[j + 7] = (int) a7;
            product[j + 8] = (int) (a7 >>> 32);
        }
        // A set top bit means h_y is negative as a signed 128-bit value, so its unsigned reading
        // is 2^128 larger; subtracting s at limb 4, which weighs 2^128, removes that excess, after
        // BundleFactory.subtractWindow has applied r to the low limbs. Example: h_y = −1 is read
        // as 2^128 − 1, and the subtraction turns s·(2^128 − 1) into −s modulo 2^384.
        if (h_y[3] < 0) {
            BundleFactory.subtractWindow(0, 4, 0, r, product);
            final long p0 = (product[4] & 4294967295L) - (s_x[0] & 4294967295L);
            product[4] = (int) p0;
            // Borrows move with a signed shift (>> 32), so a negative difference passes −1 into
            // the next limb; the last limb drops its borrow.
            final long p1 = (product[5] & 4294967295L) - (s_x[1] & 4294967295L) + (p0 >> 32);
            product[5] = (int) p1;
            final long p2 = (product[6] & 4294967295L) - (s_x[2] & 4294967295L) + (p1 >> 32);
            product[6] = (int) p2;
            final long p3 = (product[7] & 4294967295L) - (s_x[3] & 4294967295L) + (p2 >> 32);
            product[7] = (int) p3;
            final long p4 = (product[8] & 4294967295L) - (s_x[4] & 4294967295L) + (p3 >> 32);
            product[8] = (int) p4;
            final long p5 = (product[9] & 4294967295L) - (s_x[5] & 4294967295L) + (p4 >> 32);
            product[9] = (int) p5;
            final long p6 = (product[10] & 4294967295L) - (s_x[6] & 4294967295L) + (p5 >> 32);
            product[10] = (int) p6;
            product[11] = (int) ((product[11] & 4294967295L) - (s_x[7] & 4294967295L) + (p6 >> 32));
        }
        // The twelve limbs are written out as 48 bytes so the reduction below can read them at
        // 28-bit steps.
        final byte[] hBuf = new byte[48];
        DelayUtilsHelper.writeLimbs(12, hBuf, product);
        // reduce the 384-bit value modulo the group order in 28-bit limbs
        final long x0 = DelayUtilsHelper.readIntLe(hBuf, 0) & 0xffffffffL;
        final long x1 = DelayUtilsHelper.readIntShift(hBuf, 4) << 4 & 0xffffffffL;
        final long x2 = DelayUtilsHelper.readIntLe(hBuf, 7) & 0xffffffffL;
        final long x3 = DelayUtilsHelper.readIntShift(hBuf, 11) << 4 & 0xffffffffL;
        final long x4 = DelayUtilsHelper.readIntLe(hBuf, 14) & 0xffffffffL;
        final long x5 = DelayUtilsHelper.readIntShift(hBuf, 18) << 4 & 0xffffffffL;
        final long x6 = DelayUtilsHelper.readIntLe(hBuf, 21) & 0xffffffffL;
        final long x7 = DelayUtilsHelper.readIntShift(hBuf, 25) << 4 & 0xffffffffL;
        final long x8 = DelayUtilsHelper.readIntLe(hBuf, 28) & 0xffffffffL;
        final long x9 = DelayUtilsHelper.readIntShift(hBuf, 32) << 4;
        final long x10 = DelayUtilsHelper.readIntLe(hBuf, 35);
        final long x11 = DelayUtilsHelper.readIntShift(hBuf, 39) << 4;
        final long x12 = DelayUtilsHelper.readIntLe(hBuf, 42);
        // x13 combines the last two bytes with the bits of x12 above bit 27, so everything from
        // limb 13 upward is gathered into this one value.
        final long x13 = ((hBuf[46] & 0xff | (hBuf[47] & 0xff) << 8) << 4 & 0xffffffffL)
                + ((x12 & 0xffffffffL) >> 28);
        // The high limbs are folded down first: y7 to y12 take carries and the products of the top
        // limbs with fixed constants, and z0 to z6 then subtract multiples of y9 to y12 and x13
        // from the low limbs. The order follows the data: y7 needs x13 and y12, y8 needs y7, and
        // y9 needs y8.
        final long y12 = (x12 & 0xfffffffL) + ((x11 & 0xffffffffL) >> 28);
        final long y7 = x7 - x13 * -6428113L - y12 * 5343L;
        final long y11 = (x11 & 0xfffffffL) + ((x10 & 0xffffffffL) >> 28);
        final long y10 = (x10 & 0xfffffffL) + ((x9 & 0xffffffffL) >> 28);
        final long y8 = x8 - x13 * 5343L + (y7 >> 28);
        final long y8Low = y8 & 0xfffffffL;
        // y8Top keeps bit 27 of y8's low 28 bits; it is added into y9 here and taken back out of
        // mask below.
        final long y8Top = y8Low >>> 27;
        final long y9 = (x9 & 0xfffffffL) + (y8 >> 28) + y8Top;
        final long z0 = x0 - y9 * -50998291L;
        final long z1 = x1 - y10 * -50998291L - y9 * 19280294L + (z0 >> 28);
        final long z2 = x2 - y11 * -50998291L - y10 * 19280294L - y9 * 127719000L + (z1 >> 28);
        final long z3 = x3 - y12 * -50998291L - y11 * 19280294L - y10 * 127719000L - y9 * -6428113L
                + (z2 >> 28);
        final long z4 = x4 - x13 * -50998291L - y12 * 19280294L - y11 * 127719000L - y10 * -6428113L
                - y9 * 5343L + (z3 >> 28);
        final long z5 = x5 - x13 * 19280294L - y12 * 127719000L - y11 * -6428113L - y10 * 5343L
                + (z4 >> 28);
        final long z6 = x6 - x13 * 127719000L - y12 * -6428113L - y11 * 5343L + (z5 >> 28);
        final long z7 = (y7 & 0xfffffffL) + (z6 >> 28);
        final long z8 = y8Low + (z7 >> 28);
        final long z8Low = z8 & 0xfffffffL;
        // When mask is −1 every mask & constant term adds its constant and when it is 0 none does,
        // so the correction is applied without a branch.
        final long mask = (z8 >> 28) - y8Top;
        final long t0 = (z0 & 0xfffffffL) + (mask & ~0x30a2c12L);
        final long t1 = (z1 & 0xfffffffL) + (mask & 0x12631a6L) + (t0 >> 28);
        final long t2 = (z2 & 0xfffffffL) + (mask & 0x79cd658L) + (t1 >> 28);
        final long t3 = (z3 & 0xfffffffL) + (mask & ~0x6215d0L) + (t2 >> 28);
        final long t4 = (z4 & 0xfffffffL) + (mask & 0x14dfL) + (t3 >> 28);
        final long t5 = (z5 & 0xfffffffL) + (t4 >> 28);
        final long t6 = (z6 & 0xfffffffL) + (t5 >> 28);
        final long t7 = (z7 & 0xfffffffL) + (t6 >> 28);
        // Only the first 32 bytes of the 64-byte buffer are written: four 7-byte words, each
        // holding two 28-bit limbs (t0 with t1, t2 with t3, t4 with t5, t6 with t7), then the tail
        // at byte 28.
        final byte[] rsScalar = new byte[64];
        DelayUtilsHelper.writeWord(0, t0 & 0xfffffffL | (t1 & 0xfffffffL) << 28, rsScalar);
        DelayUtilsHelper.writeWord(7, (t3 & 0xfffffffL) << 28 | t2 & 0xfffffffL, rsScalar);
        DelayUtilsHelper.writeWord(14, t4 & 0xfffffffL | (t5 & 0xfffffffL) << 28, rsScalar);
        DelayUtilsHelper.writeWord(21, t6 & 0xfffffffL | (t7 & 0xfffffffL) << 28, rsScalar);
        DelayUtilsHelper.writeWordTail(rsScalar, (int) (z8Low + (t7 >> 28)), 28);
        // The reduced product replaces the signature scalar in s_x for the NAF step.
        ComposableLambdasKt.decodeLimbs(rsScalar, s_x);
        final Workspace scanned = new Workspace((byte) 1);
        // precompNegTableA and precompNegTableB must exist before the digit loop; this call builds
        // them the first time and returns at once afterwards.
        initPrecomputedTables();
        final byte[] kbNaf = new byte[256];
        final byte[] hbNaf = new byte[128];
        final byte[] hrNaf = new byte[128];
        // Width-6 NAF over the 256-bit scalar fills 256 digits and width 4 over each 128-bit half
        // fills 128; the sixteen-entry base tables cover digits up to ±31 and the four-entry point
        // tables digits up to ±7.
        MathUtils.encodeNaf(6, kbNaf, s_x);
        MathUtils.encodeNaf(4, hbNaf, h_x);
        MathUtils.encodeNaf(4, hrNaf, h_y);
        final PointCoords[] k2_precomp = new PointCoords[4];
        final PointCoords[] u5_precomp = new PointCoords[4];
        final ScratchBuffers rv8 = new ScratchBuffers((byte) 2);
        // k2_precomp holds 1, 3, 5 and 7 times the point in rv2, and u5_precomp the same multiples
        // of the recovered point in rv.
        fillPointTable(rv2, k2_precomp, rv8);
        fillPointTable(rv, u5_precomp, rv8);
        final int[] b = (int[]) scanned.x;
        // The accumulator is reset before the sum: x and t are cleared in place, the other three
        // through DelayUtil.setZero.
        for (int i2 = 0; i2 < 10; ++i2) {
            b[i2] = 0;
        }
        DelayUtil.setZero((int[]) scanned.y);
        DelayUtil.setZero((int[]) scanned.z);
        final int[] tz = (int[]) scanned.t;
        for (int i3 = 0; i3 < 10; ++i3) {
            tz[i3] = 0;
        }
        DelayUtil.setZero((int[]) scanned.t2d);
        // skip the leading positions where every digit is zero
        int idx = 128;
        while (--idx >= 0) {
            if ((kbNaf[idx] | kbNaf[idx + 128] | hbNaf[idx] | hrNaf[idx]) != 0) {
                break;
            }
        }
        // Each position adds at most four table entries, one per digit stream, then doubles;
        // kbNaf's upper 128 digits go with the second base table, so one 128-position pass covers
        // the whole 256-digit scalar.
        while (idx >= 0) {
            final byte b1 = kbNaf[idx];
            if (b1 != 0) {
                final boolean neg1 = b1 < 0;
                // b >> 1 ^ (b >> 31) maps an odd digit to its table index whatever its sign: 5
                // gives 2 ^ 0 = 2, −5 gives −3 ^ −1 = 2, and ±1 give 0; the sign travels
                // separately as neg1.
                final PrecompPoint p1 = LazyFactory.precompNegTableA[b1 >> 1 ^ (b1 >> 31)];
                addPrecompPoint(neg1, p1, scanned, rv8);
            }
            final byte b2 = kbNaf[idx + 128];
            if (b2 != 0) {
                final boolean neg2 = b2 < 0;
                final PrecompPoint p2 = LazyFactory.precompNegTableB[b2 >> 1 ^ (b2 >> 31)];
                addPrecompPoint(neg2, p2, scanned, rv8);
            }
            final byte b3 = hbNaf[idx];
            if (b3 != 0) {
                final boolean neg3 = b3 < 0;
                final PointCoords p3 = k2_precomp[b3 >> 1 ^ (b3 >> 31)];
                conditionalAddPoint(neg3, p3, scanned, rv8);
            }
            final byte b4 = hrNaf[idx];
            if (b4 != 0) {
                final boolean neg4 = b4 < 0;
                final PointCoords p4 = u5_precomp[b4 >> 1 ^ (b4 >> 31)];
                conditionalAddPoint(neg4, p4, scanned, rv8);
            }
            // A doubling follows the additions at every position, position 0 included, and the two
            // doublings after the loop multiply the result by four more.
            doublePoint(scanned);
            --idx;
        }
        doublePoint(scanned);
        doublePoint(scanned);
        // Full normalisation is needed before the zero and equality tests because they compare
        // limbs directly.
        DelayUtil.normalizeFully((int[]) scanned.x);
        final int[] sy = (int[]) scanned.y;
        DelayUtil.normalizeFully(sy);
        final int[] sz = (int[]) scanned.z;
        DelayUtil.normalizeFully(sz);
        if (DelayUtil.isZeroMask((int[]) scanned.x) != 0) {
            if (DelayUtil.isZeroMask(sy) != 0) {
                return false;
            }
            // v is zero only when y and z agree in every limb, and then ((v − 1) & ~v) >> 31 is −1
            // and the result is true. For v = 1 it gives 0, and for a negative v the ~v clears the
            // sign bit, so every nonzero v returns false.
            int v = 0;
            for (int i4 = 0; i4 < 10; ++i4) {
                v |= sy[i4] ^ sz[i4];
            }
            return ((v - 1) & ~v) >> 31 != 0;
        }
        return false;
    }

    /**
     * Replaces every point's z with its inverse using one shared inversion. a stores the running
     * products z0, z0·z1, ..., the total is inverted once, and the loop walks back. With three
     * points: t0 starts as 1/(z0z1z2); at i = 2 the second running product times t0 gives 1/z2 and
     * t0 becomes 1/(z0z1); at i = 1, z0·t0 gives 1/z1 and t0 becomes 1/z0, stored last. points
     * must be non-empty and every z nonzero, since one zero makes the total zero.
     */
    public static void batchInvertPoints(final PointCoords[] points) {
        final int n = points.length;
        final int[] a = new int[(n * 10)];
        final int[] t0 = new int[10];
        DelayUtil.copyFrom(0, 0, points[0].z, t0);
        DelayUtil.copyFrom(0, 0, t0, a);

        int i = 0;
        while (i + 1 < n) {
            ++i;
            DelayUtil.multiply(t0, points[i].z, t0);
            DelayUtil.copyFrom(0, i * 10, t0, a);
        }
        // The total passes through DelayUtil.square, is fully normalised, packed from ten limbs
        // into eight words, raised by ObjectsUtil.multiplyConstant with DelayUtil.invertExponent
        // and unpacked again, after which the top limb is masked to 24 bits.
        DelayUtil.square(t0, t0, t0);
        final int[] u = new int[10];
        final int[] out = new int[8];
        DelayUtil.copyFrom(0, 0, t0, u);
        DelayUtil.normalizeFully(u);
        DelayUtil.pack(0, 0, u, out);
        DelayUtil.pack(5, 4, u, out);
        ObjectsUtil.multiplyConstant(DelayUtil.invertExponent, out, out);
        DelayUtil.unpackLimbs(0, 0, out, t0);
        DelayUtil.unpackLimbs(4, 5, out, t0);
        t0[9] = (t0[9] & 16777215);
        final int[] v = new int[10];
        // i ends at n − 1 after the forward loop, so the backward loop visits n − 1 down to 1 and
        // index 0 takes what remains in t0.
        while (i > 0) {
            final int prev = i - 1;
            DelayUtil.copyFrom(prev * 10, 0, a, v);
            DelayUtil.multiply(v, t0, v);
            DelayUtil.multiply(t0, points[i].z, t0);
            DelayUtil.copyFrom(0, 0, v, points[i].z);
            i = prev;
        }
        DelayUtil.copyFrom(0, 0, t0, points[0].z);
    }

    /**
     * True when the node has an owner and either its parent has none (or there is no parent) or
     * the node is deactivated; a node without an owner is never counted.
     */
    public static final boolean isAttachedRoot(LayoutNode node) {
        if (node.owner != null) {
            LayoutNode parent = node.parent();
            if ((parent != null ? parent.owner : null) == null || node.isDeactivated) {
                return true;
            }
        }
        return false;
    }

    /**
     * Checks for a complete %XX escape at pos: both following chars must lie before limit and be
     * hex digits, CharUtils.hexValue returning −1 for anything else. For "%2F" with pos 0 and
     * limit 3, end = 2 < 3 and the result is true; for "%2" it is false.
     */
    public static final boolean isPercentEncoded(int pos, String s, int limit) {
        int end = pos + 2;
        return end < limit && s.charAt(pos) == '%' && CharUtils.hexValue(s.charAt(pos + 1)) != -1
                && CharUtils.hexValue(s.charAt(end)) != -1;
    }

    /**
     * localToRoot packs the root-relative position as two float bit patterns, x in the high 32
     * bits and y in the low 32; each is rounded to whole pixels and the holder keeps its measured
     * size at that origin.
     */
    public static final void layoutView(AndroidViewHolder holder, LayoutNode node) {
        long position = ((LayoutCoordinates) node.nodes.outerCoordinator).localToRoot(0L);
        int x = Math.round(Float.intBitsToFloat((int) (position >> 32)));
        int y = Math.round(Float.intBitsToFloat((int) (position & 0xffffffffL)));
        holder.layout(x, y, holder.getMeasuredWidth() + x, holder.getMeasuredHeight() + y);
    }

    public static final Modifier thenNodeElement(Modifier modifier, AnchorState state, ScrollConfig config,
            NodeBehavior behavior) {
        return modifier.then(new AnchorElement(state, config, behavior));
    }

    public static void multiplyReduce(long[] x, long[] y, long[] z) {
        long[] tt = new long[10];
        multiplyFieldElems(x, y, tt);
        reduceWide(tt, z);
    }

    /**
     * mask carries default-argument bits: bit 4 swaps in Alignments.center and bit 0x10 forces
     * alpha to 1, while contentScale and colorFilter are always used as passed.
     */
    public static Modifier paintModifier(Modifier modifier, Painter painter, Alignment alignment, ContentScale contentScale,
            float alpha, ColorFilter colorFilter, int mask) {
        Alignment resolvedAlignment = (mask & 4) != 0 ? Alignments.center : alignment;
        float resolvedAlpha = (mask & 0x10) != 0 ? 1.0F : alpha;
        return modifier.then(new PainterElement(painter, resolvedAlignment, contentScale, resolvedAlpha, colorFilter));
    }

    /**
     * Parses a date from s[0..end) split into tokens and returns epoch milliseconds in UTC. Each
     * token is tried in turn as a time of three numeric groups, a day of month, a month name and a
     * year, and each field takes only its first matching token; later matches are ignored. A
     * missing or out-of-range field ends at Errors.requireFailed, and 0 is returned if that call
     * returns.
     */
    public static long parseDate(int end, String s) {
        int pos = findDelimiter(0, end, s, false);
        Matcher matcher = DatePatterns.time.matcher(s);
        int year = -1;
        int hour = -1;
        int dayOfMonth = -1;
        int month = -1;
        int minute = -1;
        int second = -1;
        int tokenEnd;
        // pos is the start of the next token (its first non-delimiter) and tokenEnd the first
        // delimiter after it; the matcher's region is limited to that token so matches() tests the
        // whole token.
        for (; pos < end; pos = findDelimiter(tokenEnd, end, s, false)) {
            tokenEnd = findDelimiter(pos + 1, end, s, true);
            matcher.region(pos, tokenEnd);
            token: {
                // The tests run in a fixed order, so a token that could be read both as time and
                // as day is taken as time; once hour is set, a later time-like token falls through
                // to the remaining tests.
                if (hour == -1 && matcher.usePattern(DatePatterns.time).matches()) {
                    hour = Integer.parseInt(matcher.group(1));
                    minute = Integer.parseInt(matcher.group(2));
                    second = Integer.parseInt(matcher.group(3));
                } else if (dayOfMonth == -1 && matcher.usePattern(DatePatterns.dayOfMonth).matches()) {
                    dayOfMonth = Integer.parseInt(matcher.group(1));
                } else {
                    if (month == -1) {
                        Pattern monthPattern = DatePatterns.month;
                        if (matcher.usePattern(monthPattern).matches()) {
                            String name = matcher.group(1).toLowerCase(Locale.US);
                            // month names are listed in the pattern in four-character steps
                            month = StringsKt.indexOf(monthPattern.pattern(), name, 0, false, 6) / 4;
                            break token;
                        }
                    }
                    if (year == -1 && matcher.usePattern(DatePatterns.year).matches()) {
                        year = Integer.parseInt(matcher.group(1));
                    }
                }
            }
            // Steps past the delimiter that ended the token before searching for the next start;
            // at the end of input findDelimiter returns end and the loop stops.
            tokenEnd++;
        }
        // Two-digit years are widened: 70 to 99 become 1970 to 1999 and 0 to 69 become 2000 to
        // 2069, so 94 gives 1994 and 5 gives 2005. A missing year stays −1 and, like any year
        // below 1601, fails the next check.
        if (70 <= year && year < 100) {
            year += 1900;
        }
        if (year >= 0 && year < 70) {
            year += 2000;
        }
        if (year < 1601) {
            Errors.requireFailed("Failed requirement.");
            return 0L;
        }
        if (month == -1) {
            Errors.requireFailed("Failed requirement.");
            return 0L;
        }
        if (!(1 <= dayOfMonth && dayOfMonth < 32)) {
            Errors.requireFailed("Failed requirement.");
            return 0L;
        }
        if (!(hour >= 0 && hour < 24)) {
            Errors.requireFailed("Failed requirement.");
            return 0L;
        }
        if (!(minute >= 0 && minute < 60)) {
            Errors.requireFailed("Failed requirement.");
            return 0L;
        }
        if (!(second >= 0 && second < 60)) {
            Errors.requireFailed("Failed requirement.");
            return 0L;
        }
        // Field numbers are java.util.Calendar constants: 1 YEAR, 2 MONTH (zero-based, hence month
        // − 1, so the first month name's quotient must be 1), 5 DAY_OF_MONTH, 11 HOUR_OF_DAY, 12
        // MINUTE, 13 SECOND and 14 MILLISECOND. With leniency off, an impossible date such as day
        // 31 of a 30-day month makes getTimeInMillis throw IllegalArgumentException instead of
        // rolling over.
        Calendar calendar = new GregorianCalendar(TimeZones.utc);
        calendar.setLenient(false);
        calendar.set(1, year);
        calendar.set(2, month - 1);
        calendar.set(5, dayOfMonth);
        calendar.set(11, hour);
        calendar.set(12, minute);
        calendar.set(13, second);
        calendar.set(14, 0);
        return calendar.getTimeInMillis();
    }

    /**
     * Decodes %XX escapes in s[pos..limit), and '+' as a space unless mask bit 4 is set; mask bit
     * 1 forces pos to 0 and bit 2 forces limit to s.length(). When the range holds no '%' and no
     * '+' to decode, the plain substring is returned without building a buffer.
     */
    public static String percentDecode(String s, int pos, int limit, int mask) {
        int plusIsSpace = 0;
        if ((mask & 1) != 0) {
            pos = 0;
        }
        if ((mask & 2) != 0) {
            limit = s.length();
        }
        if ((mask & 4) == 0) {
            plusIsSpace = 1;
        }
        int i = pos;
        while (i < limit) {
            char charAt = s.charAt(i);
            if (charAt != '%' && (charAt != '+' || plusIsSpace == 0)) {
                i++;
                continue;
            }
            // From the first character needing work, the text already scanned is copied and
            // decoding continues into a byte buffer, so a sequence such as %C3%A9 is collected as
            // two bytes before readString turns the buffer into the result.
            TextBuffer buffer = new TextBuffer();
            buffer.writeRange(pos, s, i);
            while (i < limit) {
                int codePoint = s.codePointAt(i);
                int end;
                // A '%' is decoded only when two characters follow before limit and both are hex;
                // otherwise it is kept literally. Example: "%41" gives (4 << 4) + 1 = 65 and i
                // moves on by three.
                if (codePoint == 37 && (end = i + 2) < limit) {
                    int high = CharUtils.hexValue(s.charAt(i + 1));
                    int low = CharUtils.hexValue(s.charAt(end));
                    if (high != -1 && low != -1) {
                        buffer.writeByte((high << 4) + low);
                        i = Character.charCount(codePoint) + end;
                        continue;
                    }
                } else if (codePoint == 43 && plusIsSpace != 0) {
                    buffer.writeByte(32);
                    i++;
                    continue;
                }
                // Any other code point, a stray '%' included, is written unchanged, stepping by
                // its UTF-16 length so surrogate pairs stay whole.
                buffer.writeCodePoint(codePoint);
                i += Character.charCount(codePoint);
            }
            return buffer.readString();
        }
        return s.substring(pos, limit);
    }

    /**
     * Adds points p and q, each held as x, y, z, t limb arrays, into r, using r.x and r.y as
     * scratch from the first statement and overwriting rv.first and rv.second. Callers pass r as
     * the same object as p: after the first statement p.x and p.y are not read again, and p.t and
     * p.z are read before r.t and r.z are written. r must not be q, whose x and y are read after
     * r.x and r.y have changed.
     */
    public static void addPoints(final PointCoords p, final PointCoords q, final PointCoords r, final ScratchBuffers rv) {
        final PointCoords rx2 = r;
        final int[] a = rx2.x;
        final int[] b = rx2.y;
        final int[] c = rv.first;
        final int[] d = rv.second;
        DelayUtil.multiplyInto(p.y, p.x, b, a);
        DelayUtil.multiplyInto(q.y, q.x, d, c);
        DelayUtil.multiply(a, c, a);
        DelayUtil.multiply(b, d, b);
        DelayUtil.multiply(p.t, q.t, c);
        DelayUtil.multiply(c, curveD2Limbs, c);
        DelayUtil.square(p.z, p.z, d);
        DelayUtil.multiply(d, q.z, d);
        DelayUtil.multiplyInto(b, a, b, a);
        DelayUtil.multiplyInto(d, c, d, c);
        DelayUtil.multiply(a, b, rx2.t);
        DelayUtil.multiply(c, d, rx2.z);
        DelayUtil.multiply(a, c, a);
        DelayUtil.multiply(b, d, b);
    }

    /**
     * Adds one fillPointTable entry into the accumulator r in place, with scratch in rv.first. z
     * exchanges which of r's two combined values multiplies q.x and which q.y; verifySignature
     * passes a digit's sign here and the table holds only positive multiples, so this swap is how
     * a negative digit is applied.
     */
    public static void conditionalAddPoint(final boolean z, final PointCoords q, final Workspace r, final ScratchBuffers rv) {
        final int[] t0 = rv.first;
        int[] va = (int[]) r.x;
        int[] vb = (int[]) r.y;
        int[] vc = (int[]) r.z;
        int[] vd = (int[]) r.t;
        int[] r6 = (int[]) r.t2d;
        int[] ta;
        int[] tb;
        if (z) {
            ta = va;
            tb = vb;
        } else {
            ta = vb;
            tb = va;
        }
        DelayUtil.multiplyInto(vb, va, vb, va);
        DelayUtil.multiply(tb, q.x, tb);
        DelayUtil.multiply(ta, q.y, ta);
        DelayUtil.multiply(vd, r6, t0);
        DelayUtil.multiply(t0, q.z, t0);
        DelayUtil.multiply(vc, q.t, vc);
        DelayUtil.multiplyInto(vb, va, r6, vd);
        DelayUtil.multiplyInto(vc, t0, ta, tb);
        DelayUtil.multiply(va, vb, vc);
        DelayUtil.multiply(va, vd, va);
        DelayUtil.multiply(vb, r6, vb);
    }

    /**
     * Same sequence as conditionalAddPoint for a converted entry (yPlusX, yMinusX, xy2d), minus
     * the step that multiplies r.z by the entry's fourth value, since PrecompPoint carries only
     * three.
     */
    public static void addPrecompPoint(boolean z, PrecompPoint q, Workspace r, ScratchBuffers rv) {
        final int[] t0 = rv.first;
        int[] va = (int[]) r.x;
        int[] vb = (int[]) r.y;
        int[] vc = (int[]) r.z;
        int[] vd = (int[]) r.t;
        int[] r6 = (int[]) r.t2d;
        int[] ta;
        int[] tb;
        if (z) {
            ta = va;
            tb = vb;
        } else {
            ta = vb;
            tb = va;
        }
        DelayUtil.multiplyInto(vb, va, vb, va);
        DelayUtil.multiply(tb, q.yPlusX, tb);
        DelayUtil.multiply(ta, q.yMinusX, ta);
        DelayUtil.multiply(vd, r6, t0);
        DelayUtil.multiply(t0, q.xy2d, t0);
        DelayUtil.multiplyInto(vb, va, r6, vd);
        DelayUtil.multiplyInto(vc, t0, ta, tb);
        DelayUtil.multiply(va, vb, vc);
        DelayUtil.multiply(va, vd, va);
        DelayUtil.multiply(vb, r6, vb);
    }

    /**
     * The Workspace keeps t as two factors, t and t2d; exporting multiplies them into the single t
     * that PointCoords holds.
     */
    public static void exportPoint(Workspace q, PointCoords out) {
        DelayUtil.copyFrom(0, 0, (int[]) q.x, out.x);
        DelayUtil.copyFrom(0, 0, (int[]) q.y, out.y);
        DelayUtil.copyFrom(0, 0, (int[]) q.z, out.z);
        DelayUtil.multiply((int[]) q.t, (int[]) q.t2d, out.t);
    }

    /**
     * Doubles the Workspace point in place. After the squarings, x gets one carry pass by hand
     * before the final three multiplies, and the new t is left as the two factors in t and t2d.
     */
    public static void doublePoint(Workspace rv) {
        final int[] a = (int[]) rv.x;
        final int[] b = (int[]) rv.y;
        final int[] c = (int[]) rv.z;
        final int[] d = (int[]) rv.t;
        final int[] e = (int[]) rv.t2d;
        DelayUtil.square(a, b, d);
        DelayUtil.squareCopy(a, a);
        DelayUtil.squareCopy(b, b);
        DelayUtil.squareCopy(c, c);
        DelayUtil.square(c, c, c);
        DelayUtil.multiplyInto(a, b, e, b);
        DelayUtil.squareCopy(d, d);
        DelayUtil.subtract(e, d, d);
        DelayUtil.square(c, b, a);

        // carry propagation over the 26/25-bit limbs
        int t1 = a[0];
        int t2 = a[1];
        int t3 = a[2];
        int t4 = a[3];
        int t5 = a[4];
        int t6 = a[5];
        int t7 = a[6];
        int t8 = a[7];
        int t9 = a[8];
        int t10 = a[9];
        // Carries move in rounds over disjoint limb pairs (1→2, 3→4, 6→7, 8→9; then 2→3, 4→5, 7→8,
        // 9→0; then 0→1, 5→6), and the stored values repeat the first round. The masks leave limbs
        // 2, 4, 7 and 9 with 25 bits and the rest with 26, and the carry out of limb 9 is
        // multiplied by 38 before entering limb 0.
        t3 += (t2 >> 26);
        t5 += (t4 >> 26);
        t8 += (t7 >> 26);
        t10 += (t9 >> 26);
        t4 = (t4 & 67108863) + (t3 >> 25);
        t6 += (t5 >> 25);
        t9 = (t9 & 67108863) + (t8 >> 25);
        t1 += (t10 >> 25) * 38;
        t2 = (t2 & 67108863) + (t1 >> 26);
        t7 = (t7 & 67108863) + (t6 >> 26);
        a[0] = t1 & 67108863;
        a[1] = t2 & 67108863;
        a[2] = (t3 & 33554431) + (t2 >> 26);
        a[3] = t4 & 67108863;
        a[4] = (t5 & 33554431) + (t4 >> 26);
        a[5] = t6 & 67108863;
        a[6] = t7 & 67108863;
        a[7] = (t8 & 33554431) + (t7 >> 26);
        a[8] = t9 & 67108863;
        a[9] = (t10 & 33554431) + (t9 >> 26);

        DelayUtil.multiply(a, b, c);
        DelayUtil.multiply(a, d, a);
        DelayUtil.multiply(b, e, b);
    }

    /**
     * Fills table[0..3] with 1, 3, 5 and 7 times the point in pt: q1 starts as the point, t2 is
     * its double, and each pass stores q1 then adds t2 to it. Entries are kept in the form
     * conditionalAddPoint reads: x and y from DelayUtil.multiplyInto of q1.y and q1.x, z as q1.t
     * times curveD2Limbs, t from DelayUtil.square of q1.z. Each entry gets fresh arrays, so later
     * changes to q1 do not reach it; table needs four slots and rv is scratch.
     */
    public static void fillPointTable(ScratchBuffers pt, PointCoords[] table, ScratchBuffers rv) {
        final PointCoords q1 = new PointCoords();
        final int[] px = pt.first;
        int i = 0;
        DelayUtil.copyFrom(0, 0, px, q1.x);
        final int[] py = pt.second;
        DelayUtil.copyFrom(0, 0, py, q1.y);
        DelayUtil.setZero(q1.z);
        DelayUtil.multiply(px, py, q1.t);
        final PointCoords t2 = new PointCoords();
        addPoints(q1, q1, t2, rv);

        while (true) {
            final PointCoords entry = new PointCoords(0);
            final int[] entryX = entry.x = new int[10];
            final int[] entryY = entry.y = new int[10];
            final int[] entryZ = entry.z = new int[10];
            final int[] entryT = entry.t = new int[10];
            DelayUtil.multiplyInto(q1.y, q1.x, entryY, entryX);
            DelayUtil.multiply(q1.t, curveD2Limbs, entryZ);
            DelayUtil.square(q1.z, q1.z, entryT);
            table[i] = entry;
            // Stops after the fourth entry, before an addition whose result would go unused.
            if (++i == 4) {
                return;
            }
            addPoints(q1, t2, q1, rv);
        }
    }

    /**
     * Delta of a pointer change along the selected axis. With an orientation and selector axis 1
     * or 2, only that component of the previous position is kept and placed on the orientation's
     * axis with the other zero, just as axisOffset projects the current position; any other axis
     * leaves previous unprojected. Example: axis 2, Horizontal, previous (3, 5) becomes (5, 0).
     * The difference is computed first and replaced by 0 when the change is consumed and
     * allowConsumed is false.
     */
    public static final long resolveDelta(PointerInputChange change, Orientation orientation, AxisSelector selector,
            boolean allowConsumed) {
        long previous = change.previousPosition;
        axis: {
            if (orientation != null) {
                int axis = selector.axis;
                float component;
                if (axis == 1) {
                    component = Float.intBitsToFloat((int) (previous >> 32));
                } else {
                    if (axis != 2) {
                        break axis;
                    }
                    component = Float.intBitsToFloat((int) (previous & 0xffffffffL));
                }
                long low;
                long high;
                if (orientation == Orientation.Horizontal) {
                    long bits = Float.floatToRawIntBits(component);
                    low = Float.floatToRawIntBits(0.0F);
                    high = bits << 32;
                } else {
                    long bits = Float.floatToRawIntBits(0.0F);
                    low = Float.floatToRawIntBits(component);
                    high = bits << 32;
                }
                // Packs the pair as two float bit patterns, x in the high 32 bits and y in the low
                // 32; the mask stops a negative low int from sign-extending over the high half.
                previous = high | low & 0xffffffffL;
            }
        }
        long delta = Offsets.minus(axisOffset(change, orientation, selector), previous);
        if (!allowConsumed && change.isConsumed) {
            return 0L;
        }
        return delta;
    }

    /**
     * Builds the three point tables once under precompLock; later calls see precompTable set and
     * return. Two base points, from precompTableA/B and precompTableC/D, are expanded into 96
     * points in populate, all their z values are inverted together, and each point is converted
     * into the three-value form the addition routines read.
     */
    public static void initPrecomputedTables() {
        synchronized (precompLock) {
            if (precompTable != null) {
                return;
            }

            // Layout of populate: 0–15 the odd multiples 1..31 of the first point, 16–31 the same
            // for the second, 32–95 eight groups of eight for precompTable.
            final PointCoords[] populate = new PointCoords[96];

            final ScratchBuffers rv = new ScratchBuffers((byte) 2);
            final int[] u = new int[10];
            final int[] v = new int[10];
            DelayUtil.copyFrom(0, 0, precompTableA, u);
            DelayUtil.copyFrom(0, 0, precompTableB, v);

            final PointCoords p1 = new PointCoords();
            DelayUtil.copyFrom(0, 0, u, p1.x);
            DelayUtil.copyFrom(0, 0, v, p1.y);
            DelayUtil.setZero(p1.z);
            DelayUtil.multiply(u, v, p1.t);
            populate[0] = p1;

            final PointCoords t1 = new PointCoords();
            addPoints(p1, p1, t1, rv);
            // populate[i] = populate[i − 1] + 2P, so entry i is (2i + 1)·P: entry 1 is 3P and
            // entry 15 is 31P, which matches the digit-to-index mapping in verifySignature.
            for (int i = 1; i < 16; ++i) {
                final PointCoords pn = new PointCoords();
                addPoints(populate[i - 1], t1, pn, rv);
                populate[i] = pn;
            }

            final int[] w = new int[10];
            final int[] z = new int[10];
            DelayUtil.copyFrom(0, 0, precompTableC, w);
            DelayUtil.copyFrom(0, 0, precompTableD, z);
            final PointCoords p2 = new PointCoords();
            DelayUtil.copyFrom(0, 0, w, p2.x);
            DelayUtil.copyFrom(0, 0, z, p2.y);
            DelayUtil.setZero(p2.z);
            DelayUtil.multiply(w, z, p2.t);
            populate[16] = p2;

            final PointCoords t2 = new PointCoords();
            addPoints(p2, p2, t2, rv);
            for (int i = 1; i < 16; ++i) {
                final PointCoords pn = new PointCoords();
                addPoints(populate[16 + i - 1], t2, pn, rv);
                populate[16 + i] = pn;
            }

            // q walks up the first base point by doubling; t and t2d both start from x and y, so
            // the t that exportPoint forms starts as x·y.
            final Workspace q = new Workspace((byte) 1);
            DelayUtil.copyFrom(0, 0, precompTableA, (int[]) q.x);
            DelayUtil.copyFrom(0, 0, precompTableB, (int[]) q.y);
            DelayUtil.setZero((int[]) q.z);
            DelayUtil.copyFrom(0, 0, (int[]) q.x, (int[]) q.t);
            DelayUtil.copyFrom(0, 0, (int[]) q.y, (int[]) q.t2d);

            final PointCoords[] ds = new PointCoords[4];
            for (int i = 0; i < 4; ++i) {
                ds[i] = new PointCoords();
            }

            final PointCoords tmp = new PointCoords();

            int base = 32;
            for (int block = 0; block < 8; ++block) {
                final PointCoords acc = new PointCoords();
                // Within a group, acc sums q at four points of the doubling chain and ds[i]
                // records q after the first doubling of each step. Each step adds eight doublings
                // except when block + i is 10, the last step of the last group, so each group
                // starts 32 doublings after the previous one.
                for (int i = 0; i < 4; ++i) {
                    if (i == 0) {
                        exportPoint(q, acc);
                    } else {
                        exportPoint(q, tmp);
                        addPoints(acc, tmp, acc, rv);
                    }
                    doublePoint(q);
                    exportPoint(q, ds[i]);
                    if (block + i != 10) {
                        for (int j = 1; j < 8; ++j) {
                            doublePoint(q);
                        }
                    }
                }
                DelayUtil.normalize(acc.x, acc.x);
                DelayUtil.normalize(acc.t, acc.t);
                populate[base++] = acc;

                // Each group stores acc and then every sum of acc with a subset of ds[0], ds[1]
                // and ds[2]: level 0 adds ds[0] to acc, level 1 adds ds[1] to both, level 2 adds
                // ds[2] to all four, so in the eight entries index bit k tells whether ds[k] is
                // included.
                for (int level = 0; level < 3; ++level) {
                    final int width = 1 << level;
                    for (int i = 0; i < width; ++i) {
                        final PointCoords pn = populate[base] = new PointCoords();
                        addPoints(populate[base - width], ds[level], pn, rv);
                        base++;
                    }
                }
            }

            // One shared inversion for all 96 z values; afterwards each populate[i].z holds the
            // inverse, so multiplying x and y by it gives affine coordinates.
            batchInvertPoints(populate);

            precompNegTableA = new PrecompPoint[16];
            for (int i = 0; i < 16; ++i) {
                final PointCoords s = populate[i];
                final PrecompPoint pc = new PrecompPoint((byte) 0);

                // s.x and s.y become affine here, overwriting the populate entry, which is not
                // read again.
                DelayUtil.multiply(s.x, s.z, s.x);
                DelayUtil.multiply(s.y, s.z, s.y);
                // yMinusX, yPlusX and xy2d are the three values addPrecompPoint reads; full
                // normalisation stores each in a single canonical limb form.
                DelayUtil.multiplyInto(s.y, s.x, pc.yMinusX, pc.yPlusX);
                DelayUtil.multiply(s.x, s.y, pc.xy2d);
                DelayUtil.multiply(pc.xy2d, curveConstLimbs, pc.xy2d);
                DelayUtil.normalizeFully(pc.yPlusX);
                DelayUtil.normalizeFully(pc.yMinusX);
                DelayUtil.normalizeFully(pc.xy2d);

                precompNegTableA[i] = pc;
            }

            precompNegTableB = new PrecompPoint[16];
            for (int i = 0; i < 16; ++i) {
                final PointCoords s = populate[16 + i];
                final PrecompPoint pc = new PrecompPoint((byte) 0);

                DelayUtil.multiply(s.x, s.z, s.x);
                DelayUtil.multiply(s.y, s.z, s.y);
                DelayUtil.multiplyInto(s.y, s.x, pc.yMinusX, pc.yPlusX);
                DelayUtil.multiply(s.x, s.y, pc.xy2d);
                DelayUtil.multiply(pc.xy2d, curveConstLimbs, pc.xy2d);
                DelayUtil.normalizeFully(pc.yPlusX);
                DelayUtil.normalizeFully(pc.yMinusX);
                DelayUtil.normalizeFully(pc.xy2d);
                precompNegTableB[i] = pc;
            }

            // Each record is gu, gv and gw at offsets 0, 10 and 20 within 30 ints; 64 records give
            // 1920 ints, and scalarMultBase finds group u at offset u·240.
            precompTable = new int[1920];
            int off = 0;
            final int[] gu = new int[10];
            final int[] gv = new int[10];
            final int[] gw = new int[10];
            for (int i = 32; i < 96; ++i) {
                final PointCoords s = populate[i];
                DelayUtil.multiply(s.x, s.z, s.x);
                DelayUtil.multiply(s.y, s.z, s.y);
                DelayUtil.multiplyInto(s.y, s.x, gv, gu);
                DelayUtil.multiply(s.x, s.y, gw);
                DelayUtil.multiply(gw, curveConstLimbs, gw);
                DelayUtil.normalizeFully(gu);
                DelayUtil.normalizeFully(gv);
                DelayUtil.normalizeFully(gw);
                DelayUtil.copyFrom(0, off, gu, precompTable);
                DelayUtil.copyFrom(0, off + 10, gv, precompTable);
                DelayUtil.copyFrom(0, off + 20, gw, precompTable);
                off += 30;
            }
        }
    }

    /**
     * Current position projected like resolveDelta's previous one: with an orientation and axis 1
     * (x) or 2 (y), that component moves onto the orientation's axis and the other becomes zero; a
     * null orientation or any other axis returns the raw packed position.
     */
    public static final long axisOffset(PointerInputChange change, Orientation orientation, AxisSelector selector) {
        if (orientation == null) {
            return change.position;
        }
        int axis = selector.axis;
        float component;
        if (axis == 1) {
            component = Float.intBitsToFloat((int) (change.position >> 32));
        } else {
            if (axis != 2) {
                return change.position;
            }
            component = Float.intBitsToFloat((int) (change.position & 0xffffffffL));
        }
        long low;
        long high;
        if (orientation == Orientation.Horizontal) {
            long bits = Float.floatToRawIntBits(component);
            low = Float.floatToRawIntBits(0.0F);
            high = bits << 32;
        } else {
            long bits = Float.floatToRawIntBits(0.0F);
            low = Float.floatToRawIntBits(component);
            high = bits << 32;
        }
        return high | 0xffffffffL & low;
    }

    /**
     * Copies the first 32 bytes of in and adjusts bits: the low three bits of byte 0 are cleared
     * (0x07 → 0x00), and byte 31 loses bit 7 and gains bit 6 (0xFF → 0x7F, 0x00 → 0x40). in may be
     * longer; derivePublicKey passes its 64-byte digest.
     */
    public static void clampScalar(final byte[] in, final byte[] out) {
        System.arraycopy(in, 0, out, 0, 32);
        out[0] = (byte)(out[0] & 248);
        out[31] = (byte)((out[31] & 127) | 64);
    }

    /**
     * A CompletedExceptionally marker becomes Results.failure of its cause; any other value, null
     * included, passes through unchanged.
     */
    public static final Object recoverResult(Object value) {
        return value instanceof CompletedExceptionally ? Results.failure(((CompletedExceptionally) value).cause) : value;
    }

    /**
     * Folds a nine-word carry-less product from squareFieldElem or multiplyFieldElems into five
     * words with XOR. Each of words 5 to 8 is spread into words 0 to 3 with left shifts 37, 42,
     * 44, 49 and right shifts 27, 22, 20, 15 for the part crossing a word boundary (each pair sums
     * to 64). Word 8's right-shifted part lands in word 4 first; word 4's bits from bit 27 upward
     * are then folded into word 0 with shifts 0, 5, 7, 12 and word 4 is cut to 27 bits. All inputs
     * are read before any write, so z may be xx.
     */
    public static void reduceWide(final long[] xx, final long[] z) {
        final long xx0 = xx[0];
        final long xx1 = xx[1];
        final long xx2 = xx[2];
        final long xx3 = xx[3];
        final long xx4 = xx[4];
        final long xx5 = xx[5];
        final long xx6 = xx[6];
        final long xx7 = xx[7];
        final long xx8 = xx[8];
        final long t0 = (xx8 >>> 27 ^ xx8 >>> 22 ^ xx8 >>> 20 ^ xx8 >>> 15);
        final long t34 = (xx4 ^ t0);
        final long t40 = (t34 >>> 27);
        z[0] = (xx0 ^ (xx5 << 37 ^ xx5 << 42 ^ xx5 << 44 ^ xx5 << 49) ^ t40 ^ t40 << 5 ^ t40 << 7 ^ t40 << 12);
        z[1] = (xx1 ^ (xx6 << 37 ^ xx6 << 42 ^ xx6 << 44 ^ xx6 << 49) ^ (xx5 >>> 27 ^ xx5 >>> 22 ^ xx5 >>> 20 ^ xx5 >>> 15));
        z[2] = (xx2 ^ (xx7 << 37 ^ xx7 << 42 ^ xx7 << 44 ^ xx7 << 49) ^ (xx6 >>> 27 ^ xx6 >>> 22 ^ xx6 >>> 20 ^ xx6 >>> 15));
        z[3] = (xx3 ^ (xx8 << 37 ^ xx8 << 42 ^ xx8 << 44 ^ xx8 << 49) ^ (xx7 >>> 27 ^ xx7 >>> 22 ^ xx7 >>> 20 ^ xx7 >>> 15));
        z[4] = t34 & 134217727;
    }

    /**
     * mask bit 2 replaces initialVelocity with 0; the value starts at 0, both frame times at
     * Long.MIN_VALUE and the running flag false.
     */
    public static AnimationState animationState(float initialVelocity, int mask) {
        float velocity = (mask & 2) != 0 ? 0.0F : initialVelocity;
        return new AnimationState(DelayUtilsHelper.floatConverter, Float.valueOf(0.0F), new FloatVelocity(velocity),
                Long.MIN_VALUE, Long.MIN_VALUE, false);
    }

    /**
     * The node must be attached; otherwise Preconditions.throwIllegalState is called before any
     * owner lookup.
     */
    public static final View requireView(DelegatableNode node) {
        if (!((ModifierNode) node).node.isAttached) {
            Preconditions.throwIllegalState("Cannot get View because the Modifier node is not currently attached.");
        }
        return (View) OwnerViews.asView(BundleFactory.requireOwner(node));
    }

    /**
     * Composable body shared by the three wrappers below: it resolves defaults, remembers an
     * interaction source, animates elevation from the latest interaction and draws through
     * Surfaces.surface. changed and dirty use three bits per parameter from bit 1 (onClick 1–3,
     * modifier 4–6, enabled 7–9, shape 10–12, colors 13–15, elevation 16–18, border 19–21, padding
     * 22–24, one more slot at 25–27, content 28–30), and bit 0 goes to shouldExecute. defaults has
     * one bit per parameter index, 2 for the modifier up to 0x100 for index 8.
     */
    public static final void iconButton(Action onClick, Modifier modifier, boolean enabled, Shape shape,
            IconButtonColors colors, ButtonElevation elevation, BorderStroke border, ContentPadding contentPadding,
            BiCallback content, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(-1310015664);
        int dirty;
        // A slot left at zero means the caller did not know; the composer is asked and the slot
        // gets 4 (changed) or 2 (same) for onClick, and the same values scaled by eight per later
        // slot (32 or 16, 256 or 128, ...).
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(onClick) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        Modifier currentModifier;
        if (modifierDefault != 0) {
            // A defaulted parameter has no caller value to compare, so its slot is filled (0x30
            // for the modifier) without asking the composer.
            dirty |= 0x30;
            currentModifier = modifier;
        } else if ((changed & 0x30) == 0) {
            currentModifier = modifier;
            dirty |= composer.changed(modifier) ? 32 : 16;
        } else {
            currentModifier = modifier;
        }
        int enabledDefault = defaults & 4;
        if (enabledDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composer.changedBoolean(enabled) ? 256 : 128;
        }
        Shape currentShape;
        if ((changed & 0xc00) == 0) {
            int shapeBits;
            if ((defaults & 8) == 0) {
                currentShape = shape;
                if (composer.changed(shape)) {
                    shapeBits = 2048;
                } else {
                    shapeBits = 1024;
                }
            } else {
                currentShape = shape;
                shapeBits = 1024;
            }
            dirty |= shapeBits;
        } else {
            currentShape = shape;
        }
        IconButtonColors currentColors;
        if ((changed & 0x6000) == 0) {
            int colorBits;
            if ((defaults & 0x10) == 0) {
                currentColors = colors;
                if (composer.changed(colors)) {
                    colorBits = 16384;
                } else {
                    colorBits = 8192;
                }
            } else {
                currentColors = colors;
                colorBits = 8192;
            }
            dirty |= colorBits;
        } else {
            currentColors = colors;
        }
        ButtonElevation currentElevation;
        if ((0x30000 & changed) == 0) {
            int elevationBits;
            if ((defaults & 0x20) == 0) {
                currentElevation = elevation;
                if (composer.changed(elevation)) {
                    elevationBits = 131072;
                } else {
                    elevationBits = 65536;
                }
            } else {
                currentElevation = elevation;
                elevationBits = 65536;
            }
            dirty |= elevationBits;
        } else {
            currentElevation = elevation;
        }
        int borderDefault = defaults & 0x40;
        BorderStroke currentBorder;
        if (borderDefault != 0) {
            dirty |= 0x180000;
            currentBorder = border;
        } else if ((0x180000 & changed) == 0) {
            currentBorder = border;
            dirty |= composer.changed(border) ? 1048576 : 524288;
        } else {
            currentBorder = border;
        }
        int paddingDefault = defaults & 0x80;
        if (paddingDefault != 0) {
            dirty |= 0xc00000;
        } else if ((changed & 0xc00000) == 0) {
            dirty |= composer.changed(contentPadding) ? 8388608 : 4194304;
        }
        if ((defaults & 0x100) != 0) {
            dirty |= 0x6000000;
        } else if ((changed & 0x6000000) == 0) {
            dirty |= composer.changed(null) ? 67108864 : 33554432;
        }
        if ((0x30000000 & changed) == 0) {
            dirty |= composer.changedInstance(content) ? 536870912 : 268435456;
        }
        boolean alwaysTrue = true;
        ContentPadding currentPadding;
        // The body is skipped only when bit 0 is clear and every slot's low bit (1, 4, 7, ..., 28,
        // picked out with bit 0 by 0x12492493) is set, which the "same" value does and the
        // "changed" value does not; 0x12492492 differs from the mask only in bit 0.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x12492493) != 306783378)) {
            composer.startDefaults();
            // Bit 0 of changed with valid defaults means the defaults were resolved in an earlier
            // pass, so the parameters are kept as passed and only the dirty slots of defaulted
            // shape, colors and elevation are cleared.
            if ((changed & 1) != 0 && !composer.defaultsInvalid()) {
                composer.skipToGroupEnd();
                if ((defaults & 8) != 0) {
                    dirty &= ~0x1c00;
                }
                if ((defaults & 0x10) != 0) {
                    dirty &= ~0xe000;
                }
                if ((defaults & 0x20) != 0) {
                    dirty &= ~0x70000;
                }
                currentPadding = contentPadding;
            } else {
                // Only parameters whose defaults bit is set are replaced: modifier by
                // ModifierCompanion.instance, enabled by true, shape from ButtonTokens.shapeToken,
                // colors from the current ColorScheme, elevation from
                // ObjectsUtil.defaultIconElevation, border by null and padding by
                // IconButtonDefaults.defaultPadding.
                if (modifierDefault != 0) {
                    currentModifier = ModifierCompanion.instance;
                }
                if (enabledDefault != 0) {
                    enabled = true;
                }
                if ((defaults & 8) != 0) {
                    PaddingSpec defaultPadding = IconButtonDefaults.defaultPadding;
                    currentShape = Shapes.fromToken(ButtonTokens.shapeToken, composer);
                    dirty &= ~0x1c00;
                }
                if ((defaults & 0x10) != 0) {
                    PaddingSpec defaultPadding = IconButtonDefaults.defaultPadding;
                    currentColors = IconButtonDefaults.colors((ColorScheme) composer.consume(ColorSchemes.localColorScheme));
                    dirty &= ~0xe000;
                }
                if ((defaults & 0x20) != 0) {
                    PaddingSpec defaultPadding = IconButtonDefaults.defaultPadding;
                    float defaultElevation = ObjectsUtil.defaultIconElevation;
                    currentElevation = new ButtonElevation(defaultElevation);
                    dirty &= ~0x70000;
                }
                if (borderDefault != 0) {
                    currentBorder = null;
                }
                currentPadding = paddingDefault != 0 ? IconButtonDefaults.defaultPadding : contentPadding;
            }
            composer.endDefaults();
            // Remembered values are matched by call position, so the order of rememberedValue
            // calls here and below must stay the same between compositions; the replace groups
            // keep the slots of the elevation branch apart from those of the branch taken when
            // elevation is null.
            composer.startReplaceGroup(1691738187);
            // The interaction source is created on the first composition, when the slot holds
            // emptyValue, and reused afterwards.
            Object rememberedSource = composer.rememberedValue();
            Object empty = ComposerSentinels.emptyValue;
            if (rememberedSource == empty) {
                rememberedSource = new MutableInteractionSource();
                composer.updateRememberedValue(rememberedSource);
            }
            InteractionSource interactionSource = (InteractionSource) rememberedSource;
            composer.endGroup(false);
            long containerColor;
            if (enabled) {
                containerColor = currentColors.containerColor;
            } else {
                containerColor = currentColors.disabledContainerColor;
            }
            long contentColor;
            if (enabled) {
                contentColor = currentColors.contentColor;
            } else {
                contentColor = currentColors.disabledContentColor;
            }
            AnimationState elevationState;
            if (currentElevation == null) {
                composer.startReplaceGroup(1691921830);
                composer.endGroup(false);
                elevationState = null;
            } else {
                composer.startReplaceGroup(-499611205);
                // Moves the enabled slot (bits 7–9, shifted right 6) to bits 1–3 and the elevation
                // slot (bits 16–18, shifted right 9) to bits 7–9, so the checks below read them as
                // slots 0 and 2. Example: an enabled slot of 0x100 becomes 0x4.
                int elevationDirty = dirty >> 9 & 0x380 | dirty >> 6 & 0xe;
                Object rememberedList = composer.rememberedValue();
                if (rememberedList == empty) {
                    rememberedList = new InteractionList();
                    composer.updateRememberedValue(rememberedList);
                }
                InteractionList interactions = (InteractionList) rememberedList;
                boolean sourceChanged = composer.changed(interactionSource);
                Object rememberedCollector = composer.rememberedValue();
                // The collector is rebuilt when the source changes, and launchedEffect keyed on
                // the source restarts it, so interactions always come from the current source.
                if (sourceChanged || rememberedCollector == empty) {
                    rememberedCollector = new CollectInteractionsEffect(interactionSource, interactions, null, (byte) 0);
                    composer.updateRememberedValue(rememberedCollector);
                }
                Effects.launchedEffect((EffectBlock) rememberedCollector, composer, interactionSource);
                Interaction interaction = (Interaction) ListOps.lastOrNull(interactions);
                float target;
                // The elevation target applies only while enabled and only when the last
                // interaction is a hover; a press, no interaction or any other kind gives 0.
                if (!enabled || interaction instanceof PressInteraction || !(interaction instanceof HoverInteraction)) {
                    target = 0.0F;
                } else {
                    target = currentElevation.elevation;
                }
                Object rememberedAnimatable = composer.rememberedValue();
                if (rememberedAnimatable == empty) {
                    // The Animatable is created once with the first target; later targets reach it
                    // through ElevationAnimation, which launchedEffect restarts when targetDp
                    // changes.
                    rememberedAnimatable = new Animatable(new Dp(target), DelayUtilsHelper.dpConverter, null, 12);
                    composer.updateRememberedValue(rememberedAnimatable);
                }
                Animatable animatable = (Animatable) rememberedAnimatable;
                Dp targetDp = new Dp(target);
                // invalid is true when the animatable, the target, enabled, elevation or the
                // latest interaction differs from the previous pass; the enabled and elevation
                // terms read their slots first and ask the composer only when the slot is
                // undecided. Single | joins the terms, so every term is evaluated on every pass.
                boolean invalid = composer.changedInstance(animatable) | composer.changedFloat(target)
                        | ((elevationDirty & 0xe ^ 6) > 4 && composer.changedBoolean(enabled) || (elevationDirty & 6) == 4)
                        | (((elevationDirty & 0x380 ^ 0x180) <= 256 || !composer.changed(currentElevation))
                                && (elevationDirty & 0x180) != 256 ? false : alwaysTrue)
                        | composer.changedInstance(interaction);
                Object rememberedAnimation = composer.rememberedValue();
                if (invalid || rememberedAnimation == empty) {
                    rememberedAnimation = new ElevationAnimation(animatable, target, enabled, currentElevation, interaction, null);
                    composer.updateRememberedValue(rememberedAnimation);
                }
                Effects.launchedEffect((EffectBlock) rememberedAnimation, composer, targetDp);
                elevationState = animatable.state;
                composer.endGroup(false);
            }
            // Reads the current animated Dp; with no elevation the surface gets 0.
            float elevationValue = elevationState != null ? ((Dp) elevationState.valueState.getValue()).value : 0.0F;
            Object rememberedSemantics = composer.rememberedValue();
            if (rememberedSemantics == empty) {
                rememberedSemantics = new SemanticsLambda((byte) 28);
                composer.updateRememberedValue(rememberedSemantics);
            }
            Modifier semanticsModifier = Semantics.semantics(currentModifier, false, (Callback) rememberedSemantics);
            ComposableLambdaImpl body = ComposableLambdasKt.composableLambda(-535639973,
                    new IconButtonContent(contentColor, currentPadding, content, (byte) 0), composer);
            // The surface receives the onClick, enabled and shape slots in place (mask 0x1f8e) and
            // the border slot, bits 19–21, moved up six bits to 25–27.
            Surfaces.surface(onClick, semanticsModifier, enabled, currentShape, containerColor, contentColor, elevationValue,
                    currentBorder, interactionSource, body, composer, dirty & 0x1f8e | 0xe000000 & dirty << 6, 64);
        } else {
            composer.skipToGroupEnd();
            currentPadding = contentPadding;
        }
        // When recomposition is needed later, the restart block calls back with the resolved
        // values and the original changed and defaults.
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new IconButtonRestart(onClick, currentModifier, enabled, currentShape, currentColors,
                    currentElevation, currentBorder, currentPadding, content, changed, defaults);
        }
    }

    /**
     * Fixed-base multiplication into q using precompTable, which initPrecomputedTables builds if
     * needed. The scalar gets the order added when it is even and is shifted right by one with a 1
     * entering at the top; its bits are then rearranged so each limb yields eight signed 4-bit
     * digits. For each of eight bit positions every limb adds one record of its group, with a
     * doubling between positions. q's fields serve as g2 = x, g3 = y, t2 = z, s = t and r = t2d.
     */
    public static void scalarMultBase(final byte[] k, final Workspace q) {
        final int[] r = (int[]) q.t2d;
        final int[] s = (int[]) q.t;
        final int[] t2 = (int[]) q.z;
        final int[] g3 = (int[]) q.y;
        final int[] g2 = (int[]) q.x;
        initPrecomputedTables();

        final int[] n = new int[8];
        ComposableLambdasKt.decodeLimbs(k, n);

        {
            // u7 is all ones when n is even and zero when odd: n[0] = 4 gives −((~4) & 1) = −1,
            // n[0] = 5 gives 0. The order limbs are added under that mask, so only an even n
            // changes, and the carry out of the top limb is dropped.
            final long u7 = -((~n[0]) & 1) & 4294967295L;
            final int[] r1 = n;
            final int[] order = ComposableLambdasKt.orderLimbs;
            long w = 0;
            for (int u8 = 0; u8 < 8; ++u8) {
                final long x7 = (r1[u8] & 4294967295L) + (order[u8] & u7) + w;
                r1[u8] = (int) x7;
                w = x7 >>> 32;
            }

            // Shifts the 256-bit value right by one, limb by limb from the top; v7 starts at 1, so
            // bit 255 of the result is set, and each lower limb takes its top bit from the low bit
            // of the limb above.
            int u8 = 8;
            int v7 = 1;
            while (--u8 >= 0) {
                final int u9 = n[u8];
                n[u8] = (v7 << 31) | (u9 >>> 1);
                v7 = u9;
            }
        }

        // Four IoStreams.swapBits steps rearrange the bits inside each limb; the lookup loop reads
        // one 4-bit digit per limb at each shift i, so this layout and the shifts 28, 24, ..., 0
        // depend on each other.
        for (int u9 = 0; u9 < 8; ++u9) {
            int v8 = n[u9];
            v8 = IoStreams.swapBits(v8, 11141290, 7);
            v8 = IoStreams.swapBits(v8, 52428, 14);
            v8 = IoStreams.swapBits(v8, 15728880, 4);
            v8 = IoStreams.swapBits(v8, 65280, 8);
            n[u9] = v8;
        }

        final int[] lu = new int[10];
        final int[] y2 = new int[10];
        final int[] z2 = new int[10];
        final int[] w2 = new int[10];
        for (int i = 0; i < 10; ++i) {
            g2[i] = 0;
        }
        DelayUtil.setZero(g3);
        DelayUtil.setZero(t2);
        for (int i = 0; i < 10; ++i) {
            s[i] = 0;
        }
        DelayUtil.setZero(r);

        // i runs 28, 24, ..., 0 (eight positions) with seven doublings between them; t7 holds the
        // sign of the last digit applied.
        int i = 28, t7 = 0;
        do {
            for (int u8 = 0; u8 < 8; ++u8) {
                // Digit bit 3 is the sign q8, and the low three bits, complemented when q8 is 1,
                // give the record index: 0b1010 gives q8 = 1 and index (~10) & 7 = 5, while 0b0010
                // gives index 2.
                final int v8 = n[u8] >>> i;
                final int q8 = ((v8 >>> 3) & 1);

                // Group u8 starts at u8·240 in precompTable, eight records of 30 ints.
                int o7 = u8 * 240;

                final int u9 = (v8 ^ -q8) & 7;
                // constant-time table lookup
                for (int p7 = 0; p7 < 8; ++p7) {
                    // (p7 ^ u9) − 1 is negative only when p7 equals u9, so w8 is −1 for exactly
                    // one p7 and 0 for the rest; all eight records are read on every pass and the
                    // selected one is passed to conditionalCopy with that mask.
                    final int w8 = (p7 ^ u9) - 1 >> 31;
                    DelayUtil.conditionalCopy(w8, o7, LazyFactory.precompTable, lu);
                    DelayUtil.conditionalCopy(w8, o7 + 10, LazyFactory.precompTable, y2);
                    DelayUtil.conditionalCopy(w8, o7 + 20, LazyFactory.precompTable, z2);
                    o7 += 30;
                }

                // q8 ^ t7 is 1 only when this digit's sign differs from the previous one;
                // DelayUtil.conditionalCopySingle is then applied to x and t, and the two calls
                // after the loop apply the final t7.
                DelayUtil.conditionalCopySingle(q8 ^ t7, g2);
                DelayUtil.conditionalCopySingle(q8 ^ t7, s);

                // The addition below repeats addPrecompPoint's steps for a positive digit, with
                // lu, y2 and z2 as the entry's three values, written inline over the aliased q
                // fields.
                DelayUtil.multiplyInto(g3, g2, g3, g2);
                DelayUtil.multiply(g2, lu, g2);
                DelayUtil.multiply(g3, y2, g3);
                DelayUtil.multiply(s, r, w2);
                DelayUtil.multiply(w2, z2, w2);
                DelayUtil.multiplyInto(g3, g2, r, s);
                DelayUtil.multiplyInto(t2, w2, g3, g2);
                DelayUtil.multiply(g2, g3, t2);
                DelayUtil.multiply(g2, s, g2);
                DelayUtil.multiply(g3, r, g3);

                t7 = q8;
            }

            // The loop leaves after position 0 without a final doubling.
            if ((i -= 4) < 0) {
                break;
            }

            doublePoint(q);
        }
        while (true);

        DelayUtil.conditionalCopySingle(t7, g2);
        DelayUtil.conditionalCopySingle(t7, s);
    }

    /**
     * Collects the settings flow as state, finds the selected profile and passes its priority list
     * and a weight total to the content lambda. The list shown is the profile's list, or
     * DefaultPriorities.list() when no profile matches or the list is empty; totalWeight sums only
     * entries that are enabled with weight above zero. Example: weights 3 enabled, 2 disabled and
     * 5 enabled give a total of 8 while all three rows are shown.
     */
    public static final void networkPriorityScreen(SettingsViewModel viewModel, Action onBack, Modifier modifier,
            Composer composer, int changed) {
        composer.startRestartGroup(-1096614080);
        // All three slots are always asked, and 0x93 with 146 applies iconButton's skip test to
        // these three slots.
        int dirty = changed | (composer.changedInstance(viewModel) ? 4 : 2) | (composer.changedInstance(onBack) ? 32 : 16)
                | (composer.changed(modifier) ? 256 : 128);
        int index = 0;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            StateValueHolder state = Flows.collectAsState(viewModel.stateFlow, composer, 0);
            String selectedKey = ((AppSettings) state.getValue()).selectedStreamProfileId;
            Iterator iterator = ((AppSettings) state.getValue()).streamProfiles.iterator();
            List priorities;
            Object candidate;
            // Linear search: the first profile whose id equals the selected key wins; running out
            // leaves candidate null.
            do {
                boolean hasNext = iterator.hasNext();
                priorities = null;
                if (!hasNext) {
                    candidate = null;
                    break;
                }
                candidate = iterator.next();
            } while (!ObjectsUtil.areEqual(((StreamProfile) candidate).id, selectedKey));
            StreamProfile profile = (StreamProfile) candidate;
            if (profile != null) {
                priorities = profile.srtConnectionPriorities;
            }
            if (priorities == null) {
                priorities = EmptyList.INSTANCE;
            }
            if (priorities.isEmpty()) {
                priorities = DefaultPriorities.list();
            }
            ArrayList enabledPriorities = new ArrayList<>();
            Iterator priorityIterator = priorities.iterator();
            while (priorityIterator.hasNext()) {
                Object next = priorityIterator.next();
                ConnectionPriority priority = (ConnectionPriority) next;
                if (priority.enabled && priority.weight > 0) {
                    enabledPriorities.add(next);
                }
            }
            ArrayList weights = new ArrayList<>(Iterables.sizeOrDefault(enabledPriorities, 10));
            int size = enabledPriorities.size();
            while (index < size) {
                Object entry = enabledPriorities.get(index);
                index++;
                weights.add(Integer.valueOf(((ConnectionPriority) entry).weight));
            }
            int totalWeight = ListOps.sumOfInts(weights);
            // Both lambdas are wrapped by composableLambda under fixed keys; the content lambda
            // captures the profile, the shown list, the total, the selected key and the view
            // model.
            Scaffolds.scaffold(modifier.then(Sizes.fillMaxSize),
                    ComposableLambdasKt.composableLambda(1764973060, new BackButton(onBack, (byte) 1), composer), null,
                    null, null, 0, 0L, 0L, null,
                    ComposableLambdasKt.composableLambda(1213583695,
                            new PriorityListContent(profile, priorities, totalWeight, selectedKey, viewModel), composer),
                    composer, 805306416);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new PriorityScreenRestart(viewModel, onBack, modifier, changed, (byte) 0);
        }
    }

    public static void square(final long[] x, final long[] z) {
        final long[] tt = new long[9];
        squareFieldElem(x, tt);
        reduceWide(tt, z);
    }

    /**
     * One row per priority: a 150-wide column with the label and a weight-share line, a slider
     * over 0..10, and a switch for enabled. Three callbacks are remembered in a fixed order and
     * rebuilt when priority is a different instance or the onChange slot reports a change.
     */
    public static final void networkPriorityRow(ConnectionPriority priority, int totalWeight, BiCallback onChange,
            Composer composer, int changed) {
        composer.startRestartGroup(1006896000);
        int dirty = changed | (composer.changedInstance(priority) ? 4 : 2) | (composer.changedInt(totalWeight) ? 32 : 16)
                | (composer.changedInstance(onChange) ? 256 : 128);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            Modifier rowModifier = BundleFactory.padding(Sizes.fillMaxWidth, 0.0F, 4.0F, 1);
            VerticalAlignment centerVertically = Alignments.centerVertically;
            RowMeasurePolicy rowPolicy = Rows.rowMeasurePolicy(Arrangements.startArrangement, centerVertically, composer, 48);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap localMap = composer.currentLocalMap();
            Modifier rowMaterialized = Materializer.materialize(composer, rowModifier);
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeFactory factory = LayoutNode.nodeFactory;
            // composer.inserting is true on first composition, when the layout node is created;
            // otherwise the existing node is reused and the updaters below apply only values that
            // changed.
            if (inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater setMeasurePolicy = Alignments.setMeasurePolicy;
            Updaters.set(setMeasurePolicy, composer, rowPolicy);
            NodeUpdater setLocalMap = Alignments.setLocalMap;
            Updaters.set(setLocalMap, composer, localMap);
            Integer boxedHash = hashCode;
            NodeUpdater setCompositeKeyHash = Alignments.setCompositeKeyHash;
            Updaters.set(setCompositeKeyHash, composer, boxedHash);
            Updaters.updateCompoundHash(composer);
            NodeUpdater setModifier = Alignments.setModifier;
            Updaters.set(setModifier, composer, rowMaterialized);
            ModifierCompanion companion = ModifierCompanion.instance;
            Modifier columnModifier = Sizes.width(companion, 150.0F);
            ColumnMeasurePolicy columnPolicy = Columns.columnMeasurePolicy(Arrangements.topArrangement,
                    Alignments.startHorizontal, composer, 0);
            int columnHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap columnLocalMap = composer.currentLocalMap();
            Modifier columnMaterialized = Materializer.materialize(composer, columnModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Updaters.set(setMeasurePolicy, composer, columnPolicy);
            Updaters.set(setLocalMap, composer, columnLocalMap);
            NodeHelpers.setHashIfNeeded(columnHash, composer, setCompositeKeyHash, composer);
            Updaters.set(setModifier, composer, columnMaterialized);
            // Known names are matched after uppercasing with Locale.ROOT, so "wifi" and "WiFi"
            // both show as "Wi-Fi"; each hash test is followed by equals on the same literal, and
            // any other name is shown unchanged.
            String label = priority.name;
            int weight = priority.weight;
            boolean enabled = priority.enabled;
            String upper = label.toUpperCase(Locale.ROOT);
            int upperHash = upper.hashCode();
            if (upperHash != -636731433) {
                if (upperHash != -133969558) {
                    if (upperHash == 2664213 && upper.equals("WIFI")) {
                        label = "Wi-Fi";
                    }
                } else if (upper.equals("CELLULAR")) {
                    label = "Cellular";
                }
            } else if (upper.equals("ETHERNET")) {
                label = "Ethernet (USB)";
            }
            CompositionLocal typographyLocal = Typographies.localTypography;
            TextStyle labelStyle = ((Typography) composer.consume(typographyLocal)).bodyLarge;
            CompositionLocal colorLocal;
            long labelColor;
            // Both branches leave colorLocal set to the colour-scheme local, which the share text
            // reuses below; the replace groups keep the two branches' slots apart.
            if (enabled) {
                composer.startReplaceGroup(-1058249583);
                colorLocal = ColorSchemes.localColorScheme;
                labelColor = ((ColorScheme) composer.consume(colorLocal)).primaryText;
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-1058169014);
                colorLocal = ColorSchemes.localColorScheme;
                labelColor = ((ColorScheme) composer.consume(colorLocal)).secondaryText;
                composer.endGroup(false);
            }
            Object[] formatArgs = new Object[2];
            Texts.text(label, null, labelColor, 0L, null, FontWeights.medium, 0L, null, 0L, 0, false, 1, 0, labelStyle,
                    composer, 0, 24576, 114554);
            formatArgs[0] = weight;
            formatArgs[1] = totalWeight;
            // The share string is formatted from the settings_priority_weight_share resource with
            // this row's weight and the screen's total, for example 3 and 8.
            String share = MathUtils.formatString(app.brix.R.string.settings_priority_weight_share, formatArgs, composer);
            TextStyle shareStyle = ((Typography) composer.consume(typographyLocal)).bodySmall;
            Texts.text(share, null, ((ColorScheme) composer.consume(colorLocal)).secondaryText, 0L, null, null, 0L, null,
                    0L, 0, false, 1, 0, shareStyle, composer, 0, 24576, 114682);
            composer.endGroup(true);
            Spacers.spacer(composer, Sizes.width(companion, 12.0F));
            float value = weight;
            // With range 0..10 and 9 steps the slider stops at the eleven whole numbers 0, 1, ...,
            // 10, so the weight always lands on an integer.
            FloatRange range = new FloatRange(0.0F, 10.0F);
            LayoutWeight fill = new LayoutWeight(1.0F, true);
            boolean sliderEnabled = priority.enabled;
            boolean priorityChanged = composer.changedInstance(priority);
            // onChangeBits == 256 means the onChange slot was marked changed when dirty was built;
            // with a new priority instance it forces fresh handlers.
            int onChangeBits = dirty & 0x380;
            boolean changeInvalid = priorityChanged | onChangeBits == 256;
            // The three remembered callbacks take consecutive slots in this order (value change,
            // commit, toggle); another rememberedValue between them would shift every later slot.
            Object rememberedChange = composer.rememberedValue();
            Object empty = ComposerSentinels.emptyValue;
            if (changeInvalid || rememberedChange == empty) {
                rememberedChange = new PriorityChangeHandler(priority, onChange);
                composer.updateRememberedValue(rememberedChange);
            }
            Callback onValueChange = (Callback) rememberedChange;
            boolean commitInvalid = onChangeBits == 256 | composer.changedInstance(priority);
            Object rememberedCommit = composer.rememberedValue();
            if (commitInvalid || rememberedCommit == empty) {
                rememberedCommit = new PriorityCommitHandler(onChange, priority, (byte) 11);
                composer.updateRememberedValue(rememberedCommit);
            }
            Sliders.slider(value, onValueChange, fill, sliderEnabled, range, 9, (Action) rememberedCommit, null, null,
                    composer, 196608, 384);
            Spacers.spacer(composer, Sizes.width(companion, 12.0F));
            boolean onChangeChanged = onChangeBits == 256;
            boolean toggleInvalid = composer.changedInstance(priority) | onChangeChanged;
            Object rememberedToggle = composer.rememberedValue();
            if (toggleInvalid || rememberedToggle == empty) {
                rememberedToggle = new PriorityChangeHandler(onChange, priority);
                composer.updateRememberedValue(rememberedToggle);
            }
            Switches.toggle(enabled, (Callback) rememberedToggle, composer, 0);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new PriorityRowRestart(priority, totalWeight, onChange, changed, (byte) 3);
        }
    }

    /**
     * Squares x n times in a row into z; x is read only by the first squaring, so z may be x. n of
     * 1 gives one squaring, and n of 0 or below also gives one because the count is checked after
     * the first reduction.
     */
    public static void squareRepeated(int n, long[] x, long[] z) {
        long[] tt = new long[9];
        squareFieldElem(x, tt);
        while (true) {
            reduceWide(tt, z);
            if (--n <= 0) {
                return;
            }
            squareFieldElem(z, tt);
        }
    }

    /**
     * Filled variant of iconButton: resolves shape, colors, elevation and padding from tokens and
     * the theme, caches the colours on the ColorScheme and delegates with border null. Slots it
     * never compares are filled with fixed bits (0x192400 and 0x6000000) so that iconButton's skip
     * test can still pass.
     */
    public static final void filledIconButton(Action onClick, Modifier modifier, boolean enabled, Shape shape,
            IconButtonColors colors, ButtonElevation elevation, ContentPadding contentPadding, BiCallback content,
            Composer composer, int changed, int defaults) {
        composer.startRestartGroup(-102343472);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (composer.changedInstance(onClick) ? 4 : 2);
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        Modifier currentModifier;
        if (modifierDefault != 0) {
            dirty |= 0x30;
            currentModifier = modifier;
        } else if ((changed & 0x30) == 0) {
            currentModifier = modifier;
            dirty |= composer.changed(modifier) ? 32 : 16;
        } else {
            currentModifier = modifier;
        }
        int enabledDefault = defaults & 4;
        int withEnabled;
        if (enabledDefault != 0) {
            withEnabled = dirty | 0x180;
        } else {
            withEnabled = dirty | (composer.changedBoolean(enabled) ? 256 : 128);
        }
        // 0x192400 sets the low bit of the slots starting at bits 10, 13, 16 and 19 (plus bit 20),
        // so those slots read as unchanged without a composer check.
        int withDefaults = 0x192400 | withEnabled;
        int paddingDefault = defaults & 0x80;
        ContentPadding currentPadding;
        if (paddingDefault != 0) {
            withDefaults = 0xd92400 | withEnabled;
            currentPadding = contentPadding;
        } else if ((changed & 0xc00000) == 0) {
            currentPadding = contentPadding;
            withDefaults |= composer.changed(contentPadding) ? 8388608 : 4194304;
        } else {
            currentPadding = contentPadding;
        }
        int finalDirty = withDefaults | 0x6000000;
        ButtonElevation currentElevation;
        IconButtonColors currentColors;
        Shape currentShape;
        if (composer.shouldExecute(finalDirty & 1, (0x12492493 & finalDirty) != 306783378)) {
            composer.startDefaults();
            int passDirty;
            if ((changed & 1) != 0 && !composer.defaultsInvalid()) {
                composer.skipToGroupEnd();
                currentColors = colors;
                // Clears bits 10 to 18 of dirty before passing it on.
                passDirty = finalDirty & ~0x7fc00;
                currentShape = shape;
                currentElevation = elevation;
            } else {
                // In this branch shape, colors and elevation always come from tokens and the
                // theme; only modifier, enabled and padding consult defaults.
                currentModifier = modifierDefault != 0 ? ModifierCompanion.instance : currentModifier;
                enabled = enabledDefault != 0 ? true : enabled;
                PaddingSpec defaultPadding = IconButtonDefaults.defaultPadding;
                currentShape = Shapes.fromToken(ButtonTokens.shapeToken, composer);
                ColorScheme scheme = (ColorScheme) composer.consume(ColorSchemes.localColorScheme);
                IconButtonColors cached = scheme.cachedFilledColors;
                // The colours are built once per ColorScheme instance and cached on it; the
                // disabled container and content take alpha 0.12 and 0.38.
                currentColors = cached == null
                        ? (scheme.cachedFilledColors = new IconButtonColors(
                                ColorSchemes.fromToken(scheme, IconButtonTokens.filledContainer),
                                ColorSchemes.fromToken(scheme, IconButtonTokens.filledContent),
                                ColorValue.withAlpha(0.12F, ColorSchemes.fromToken(scheme, IconButtonTokens.disabledContainer)),
                                ColorValue.withAlpha(0.38F, ColorSchemes.fromToken(scheme, IconButtonTokens.disabledContent))))
                        : cached;
                float defaultElevation = IconButtonTokens.filledElevation;
                currentElevation = new ButtonElevation(defaultElevation);
                passDirty = finalDirty & ~0x7fc00;
                currentPadding = paddingDefault != 0 ? IconButtonDefaults.defaultPadding : currentPadding;
            }
            composer.endDefaults();
            // passDirty & 0x7ffffffe clears bits 0 and 31, and defaults of 0 tells iconButton that
            // every argument is already resolved.
            iconButton(onClick, currentModifier, enabled, currentShape, currentColors, currentElevation, null,
                    currentPadding, content, composer, passDirty & 0x7ffffffe, 0);
        } else {
            composer.skipToGroupEnd();
            currentShape = shape;
            currentElevation = elevation;
            currentColors = colors;
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new FilledIconButtonRestart(onClick, currentModifier, enabled, currentShape, currentColors,
                    currentElevation, currentPadding, content, changed, defaults);
        }
    }

    /**
     * Rebuilds the constraints from its four bounds through ConstraintsFactory.create.
     */
    public static final long normalizeConstraints(long constraints) {
        return ConstraintsFactory.create(ConstraintsOps.minWidth(constraints), ConstraintsOps.maxWidth(constraints),
                ConstraintsOps.minHeight(constraints), ConstraintsOps.maxHeight(constraints));
    }

    /**
     * Starts a JsonBuilder from JsonFormat.DEFAULT's settings, lets configure change it, then
     * checks the indent: without pretty printing it must still be the default four spaces, with
     * pretty printing a different indent may hold only space, tab, CR and LF. A failed check calls
     * Errors.requireFailed or Errors.invalidArgument and returns null if that call returns.
     */
    public static JsonInstance buildJson(Callback0 configure) {
        JsonFormat format = JsonFormat.DEFAULT;
        JsonBuilder builder = new JsonBuilder();
        JsonConfig config = format.configuration;
        builder.encodeDefaults = config.encodeDefaults;
        builder.explicitNulls = config.explicitNulls;
        builder.isLenient = config.isLenient;
        builder.prettyPrint = config.prettyPrint;
        String indent = config.prettyPrintIndent;
        builder.prettyPrintIndent = indent;
        builder.coerceInputValues = config.coerceInputValues;
        builder.allowStructuredMapKeys = config.allowStructuredMapKeys;
        builder.useArrayPolymorphism = config.useArrayPolymorphism;
        builder.serializersModule = format.serializersModule;
        builder.allowSpecialFloatingPointValues = config.allowSpecialFloatingPointValues;
        configure.invoke(builder);
        indent = builder.prettyPrintIndent;
        if (!builder.prettyPrint) {
            // Example: prettyPrint false with indent "\t" fails; prettyPrint true with "\t\t"
            // passes and with "--" fails.
            if (!indent.equals("    ")) {
                Errors.requireFailed("Indent should not be specified when default printing mode is used");
                return null;
            }
        } else if (!indent.equals("    ")) {
            for (int i = 0; i < indent.length(); i++) {
                char charAt = indent.charAt(i);
                if (charAt != ' ' && charAt != '\t' && charAt != '\r' && charAt != '\n') {
                    Errors.invalidArgument("Only whitespace, tab, newline and carriage return are allowed as pretty print symbols. Had "
                            .concat(indent));
                    return null;
                }
            }
        }
        JsonConfig built = new JsonConfig(builder.encodeDefaults, builder.isLenient, builder.prettyPrint,
                builder.explicitNulls, builder.prettyPrintIndent, builder.coerceInputValues, builder.useArrayPolymorphism,
                builder.allowStructuredMapKeys, builder.allowSpecialFloatingPointValues);
        // serializersModule must be non-null after configure, or Objects.requireNonNull throws
        // NullPointerException.
        return new JsonInstance(built, Objects.requireNonNull(builder.serializersModule));
    }

    /**
     * Outlined variant without a defaults argument: in the defaults branch shape, colors, border
     * and padding are always replaced and enabled is set to true, while the caller's modifier is
     * passed straight through. The container is transparent in both states and the border is built
     * from ButtonTokens.borderWidth and the outline colour.
     */
    public static final void outlinedIconButton(Action onClick, Modifier modifier, boolean enabled, Shape shape,
            IconButtonColors colors, BorderStroke border, ContentPadding contentPadding, BiCallback content,
            Composer composer, int changed) {
        composer.startRestartGroup(399974542);
        int withClick = changed | (composer.changedInstance(onClick) ? 4 : 2);
        // Only onClick and modifier are compared; 0x6cb2580 fills every other slot with fixed
        // bits.
        int dirty = ((changed & 0x30) == 0 ? withClick | (composer.changed(modifier) ? 32 : 16) : withClick) | 0x6cb2580;
        Shape currentShape;
        ContentPadding currentPadding;
        BorderStroke currentBorder;
        IconButtonColors currentColors;
        if (composer.shouldExecute(dirty & 1, (0x12492493 & dirty) != 306783378)) {
            composer.startDefaults();
            int passDirty;
            if ((changed & 1) != 0 && !composer.defaultsInvalid()) {
                composer.skipToGroupEnd();
                // Clears bits 10–15 and 19–21 of dirty before passing it on.
                passDirty = dirty & ~0x38fc00;
                currentShape = shape;
                currentColors = colors;
                currentBorder = border;
                currentPadding = contentPadding;
            } else {
                PaddingSpec defaultPadding = IconButtonDefaults.defaultPadding;
                currentShape = Shapes.fromToken(ButtonTokens.shapeToken, composer);
                ColorScheme scheme = (ColorScheme) composer.consume(ColorSchemes.localColorScheme);
                currentColors = scheme.cachedOutlinedColors;
                if (currentColors == null) {
                    long transparent = ColorValue.TRANSPARENT;
                    long contentColor = ColorSchemes.fromToken(scheme, OutlinedTokens.outlinedContent);
                    long disabledBase = ColorSchemes.fromToken(scheme, OutlinedTokens.disabledContent);
                    long disabledColor = ColorValue.withAlpha(OutlinedTokens.disabledAlpha, disabledBase);
                    currentColors = scheme.cachedOutlinedColors = new IconButtonColors(transparent, contentColor, transparent,
                            disabledColor);
                }
                float borderWidth = ButtonTokens.borderWidth;
                composer.startReplaceGroup(-112346942);
                long borderColor = ColorSchemes.tokenColor(OutlinedTokens.outline, composer);
                composer.endGroup(false);
                currentBorder = IconButtonTokens.border(borderWidth, borderColor);
                passDirty = dirty & ~0x38fc00;
                currentPadding = IconButtonDefaults.defaultPadding;
                enabled = true;
            }
            composer.endDefaults();
            iconButton(onClick, modifier, enabled, currentShape, currentColors, null, currentBorder, currentPadding, content,
                    composer, passDirty & 0x7ffffffe, 0);
        } else {
            composer.skipToGroupEnd();
            currentShape = shape;
            currentColors = colors;
            currentBorder = border;
            currentPadding = contentPadding;
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new OutlinedIconButtonRestart(onClick, modifier, enabled, currentShape, currentColors,
                    currentBorder, currentPadding, content, changed);
        }
    }

    /**
     * Adjusts the selection range after the text in deleted is removed: deleted covering the range
     * collapses it to deleted's start; the range covering deleted shrinks end by its length;
     * overlap at the tail moves end to deleted's start; overlap at the head moves start there and
     * shrinks end; deleted wholly before shifts both. Examples with range [5, 10): deleted [4, 12)
     * gives [4, 4), [6, 8) gives [5, 8), [8, 12) gives [5, 8), [3, 7) gives [3, 6), [2, 4) gives
     * [3, 8).
     */
    public static final long adjustSelection(long range, long deleted) {
        int start = TextRanges.start(range);
        int end = TextRanges.end(range);
        int deletedStart = TextRanges.start(deleted);
        int currentEnd = TextRanges.end(range);
        int length;
        // Overlap test on half-open ranges: deleted starts before the range ends and the range
        // starts before deleted ends; combining int flags with & evaluates every call.
        if (((deletedStart < currentEnd ? 1 : 0) & (TextRanges.start(range) < TextRanges.end(deleted) ? 1 : 0)) != 0) {
            if (((TextRanges.start(deleted) <= TextRanges.start(range) ? 1 : 0)
                    & (TextRanges.end(range) <= TextRanges.end(deleted) ? 1 : 0)) != 0) {
                start = TextRanges.start(deleted);
                end = start;
            } else if (((TextRanges.start(range) <= TextRanges.start(deleted) ? 1 : 0)
                    & (TextRanges.end(deleted) <= TextRanges.end(range) ? 1 : 0)) != 0) {
                length = TextRanges.length(deleted);
                end -= length;
            } else {
                int otherStart = TextRanges.start(deleted);
                if (start >= TextRanges.end(deleted) || otherStart > start) {
                    end = TextRanges.start(deleted);
                } else {
                    start = TextRanges.start(deleted);
                    length = TextRanges.length(deleted);
                    end -= length;
                }
            }
        } else if (end > TextRanges.start(deleted)) {
            start -= TextRanges.length(deleted);
            length = TextRanges.length(deleted);
            end -= length;
        }
        return TextRangeFactory.textRange(start, end);
    }

    public static final void standardIconButton(Action onClick, Modifier modifier, boolean enabled, Shape shape,
            IconButtonColors colors, ContentPadding contentPadding, BiCallback content, Composer composer, int changed,
            int defaults) {
        composer.startRestartGroup(-1061374109);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(onClick) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        Modifier currentModifier;
        if (modifierDefault != 0) {
            dirty |= 0x30;
            currentModifier = modifier;
        } else if ((changed & 0x30) == 0) {
            currentModifier = modifier;
            dirty |= composer.changed(modifier) ? 32 : 16;
        } else {
            currentModifier = modifier;
        }
        int enabledDefault = defaults & 4;
        if (enabledDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composer.changedBoolean(enabled) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= 0x400;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= 0x2000;
        }
        int withDefaults = 0x1b0000 | dirty;
        int paddingDefault = defaults & 0x80;
        ContentPadding currentPadding;
        if (paddingDefault != 0) {
            withDefaults = 0xdb0000 | dirty;
            currentPadding = contentPadding;
        } else if ((0xc00000 & changed) == 0) {
            currentPadding = contentPadding;
            withDefaults |= composer.changed(contentPadding) ? 8388608 : 4194304;
        } else {
            currentPadding = contentPadding;
        }
        int finalDirty = withDefaults | 0x6000000;
        if ((0x30000000 & changed) == 0) {
            finalDirty |= composer.changedInstance(content) ? 536870912 : 268435456;
        }
        boolean enabledValue = true;
        IconButtonColors currentColors;
        Shape currentShape;
        if (composer.shouldExecute(finalDirty & 1, (0x12492493 & finalDirty) != 306783378)) {
            composer.startDefaults();
            int passDirty;
            if ((changed & 1) != 0 && !composer.defaultsInvalid()) {
                composer.skipToGroupEnd();
                passDirty = finalDirty & ~0xfc00;
                currentColors = colors;
                currentShape = shape;
            } else {
                currentModifier = modifierDefault != 0 ? ModifierCompanion.instance : currentModifier;
                if (enabledDefault == 0) {
                    enabledValue = enabled;
                }
                PaddingSpec defaultPadding = IconButtonDefaults.defaultPadding;
                currentShape = Shapes.fromToken(ButtonTokens.shapeToken, composer);
                ColorScheme scheme = (ColorScheme) composer.consume(ColorSchemes.localColorScheme);
                currentColors = scheme.cachedStandardColors;
                if (currentColors == null) {
                    long transparent = ColorValue.TRANSPARENT;
                    long contentColor = ColorSchemes.fromToken(scheme, ColorToken.Primary);
                    long disabledBase = ColorSchemes.fromToken(scheme, ComposableLambdasKt.disabledContentToken);
                    long disabledColor = ColorValue.withAlpha(ComposableLambdasKt.disabledContentAlpha, disabledBase);
                    currentColors = new IconButtonColors(transparent, contentColor, transparent, disabledColor);
                    scheme.cachedStandardColors = currentColors;
                }
                passDirty = finalDirty & ~0xfc00;
                currentPadding = paddingDefault != 0 ? IconButtonDefaults.smallPadding : currentPadding;
                enabled = enabledValue;
            }
            composer.endDefaults();
            iconButton(onClick, currentModifier, enabled, currentShape, currentColors, null, null, currentPadding, content,
                    composer, passDirty & 0x7ffffffe, 0);
        } else {
            composer.skipToGroupEnd();
            currentShape = shape;
            currentColors = colors;
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new StandardIconButtonRestart(onClick, currentModifier, enabled, currentShape, currentColors,
                    currentPadding, content, changed, defaults);
        }
    }

    public static void add(final long[] x, final long[] y, final long[] z) {
        z[0] = (x[0] ^ y[0]);
        z[1] = (x[1] ^ y[1]);
        z[2] = (x[2] ^ y[2]);
        z[3] = (x[3] ^ y[3]);
        z[4] = (x[4] ^ y[4]);
        z[5] = (x[5] ^ y[5]);
        z[6] = (x[6] ^ y[6]);
        z[7] = (x[7] ^ y[7]);
        z[8] = (x[8] ^ y[8]);
    }

    public static final Modifier withAlpha(Modifier modifier, float alpha) {
        if (alpha == 1.0F) {
            return modifier;
        }
        return DelayUtil.graphicsLayer(modifier, 0.0F, 0.0F, alpha, 0.0F, 0.0F, 0L, null, true, 0L, 0L, 1044475);
    }

    public static final void attachHandleToLifecycle(ViewModel viewModel, StateRegistry registry, LifecycleTracker lifecycle) {
        ViewModelAttacher controller = (ViewModelAttacher) viewModel
                .getTag("androidx.lifecycle.savedstate.vm.tag");
        if (controller != null && !controller.attached) {
            controller.attach(new TypedDelegate(registry), lifecycle);
            LifecycleStage state = lifecycle.currentState;
            if (state != LifecycleStage.INITIALIZED && state.compareTo(LifecycleStage.STARTED) < 0) {
                lifecycle.addObserver(new LifecycleAttachObserver(lifecycle, registry, (byte) 1));
                return;
            }
            registry.performRestore();
        }
    }

    public static final void cancelConsumed(ReceiveChannel channel, Throwable cause) {
        CancellationException cancellation;
        if (cause instanceof CancellationException) {
            cancellation = (CancellationException) cause;
        } else {
            cancellation = null;
        }
        channel.cancel(cancellation == null
                ? ObjectsUtil.cancellationException("Channel was consumed, consumer had failed", cause)
                : cancellation);
    }

    public static String canonicalize(int pos, int limit, int mask, String s, String encodeSet) {
        int start = (mask & 1) != 0 ? 0 : pos;
        int end = (mask & 2) != 0 ? s.length() : limit;
        boolean alreadyEncoded = (mask & 8) == 0;
        boolean strict = (mask & 0x10) == 0;
        boolean plusIsSpace = (mask & 0x20) == 0;
        boolean unicodeAllowed = (mask & 0x40) == 0;
        return canonicalizeWithDefaults(s, start, end, encodeSet, alreadyEncoded, strict, plusIsSpace, unicodeAllowed, 128);
    }

    public static String canonicalizeWithDefaults(String s, int pos, int limit, String encodeSet, boolean alreadyEncoded,
            boolean strict, boolean plusIsSpace, boolean unicodeAllowed, int mask) {
        boolean allowUnicode = false;
        if ((mask & 1) != 0) {
            pos = 0;
        }
        if ((mask & 2) != 0) {
            limit = s.length();
        }
        if ((mask & 8) != 0) {
            alreadyEncoded = false;
        }
        if ((mask & 0x10) != 0) {
            strict = false;
        }
        if ((mask & 0x40) == 0) {
            allowUnicode = unicodeAllowed;
        }
        int i = pos;
        while (i < limit) {
            int codePoint = s.codePointAt(i);
            if (codePoint >= 32 && codePoint != 127 && (codePoint < 128 || allowUnicode)
                    && !StringsKt.contains(encodeSet, (char) codePoint)
                    && (codePoint != 37 || alreadyEncoded && (!strict || isPercentEncoded(i, s, limit)))
                    && (codePoint != 43 || !plusIsSpace)) {
                i += Character.charCount(codePoint);
                continue;
            }
            TextBuffer out = new TextBuffer();
            out.writeRange(pos, s, i);
            TextBuffer utf8 = null;
            int current;
            for (; i < limit; i += Character.charCount(current)) {
                current = s.codePointAt(i);
                if (!alreadyEncoded || current != 9 && current != 10 && current != 12 && current != 13) {
                    String plus = "+";
                    // identity check against the form-encoding set
                    if (current == 32 && encodeSet == " !\"#$&'()+,/:;<=>?@[\\]^`{|}~") {
                        out.writeString("+");
                    } else if (current == 43 && plusIsSpace) {
                        if (!alreadyEncoded) {
                            plus = "%2B";
                        }
                        out.writeString(plus);
                    } else if (current >= 32 && current != 127 && (current < 128 || allowUnicode)
                            && !StringsKt.contains(encodeSet, (char) current)
                            && (current != 37 || alreadyEncoded && (!strict || isPercentEncoded(i, s, limit)))) {
                        out.writeCodePoint(current);
                    } else {
                        if (utf8 == null) {
                            utf8 = new TextBuffer();
                        }
                        utf8.writeCodePoint(current);
                        while (!utf8.isExhausted()) {
                            byte readByte = utf8.readByte();
                            out.writeByte(37);
                            char[] digits = hexDigits;
                            out.writeByte(digits[(readByte & 0xff) >> 4 & 0xf]);
                            out.writeByte(digits[readByte & 0xf]);
                        }
                    }
                }
            }
            return out.readString();
        }
        return s.substring(pos, limit);
    }

    public static final boolean changedToDown(PointerInputChange change) {
        return !change.previousPressed && change.pressed;
    }

    public static final boolean changedToUp(PointerInputChange change) {
        return change.previousPressed && !change.pressed;
    }

    public static long swapAxes(long constraints, Orientation orientation) {
        Orientation horizontal = Orientation.Horizontal;
        return ConstraintsFactory.create(
                orientation == horizontal ? ConstraintsOps.minWidth(constraints) : ConstraintsOps.minHeight(constraints),
                orientation == horizontal ? ConstraintsOps.maxWidth(constraints) : ConstraintsOps.maxHeight(constraints),
                orientation == horizontal ? ConstraintsOps.minHeight(constraints) : ConstraintsOps.minWidth(constraints),
                orientation == horizontal ? ConstraintsOps.maxHeight(constraints) : ConstraintsOps.maxWidth(constraints));
    }

    public static AnimationState withValue(AnimationState state, float value) {
        float velocity = ((FloatVelocity) state.velocityVector).value;
        long lastFrameTime = state.lastFrameTimeNanos;
        long finishedTime = state.finishedTimeNanos;
        boolean running = state.isRunning;
        return new AnimationState(state.typeConverter, Float.valueOf(value), new FloatVelocity(velocity), lastFrameTime,
                finishedTime, running);
    }

    public static long loosenConstraints(int mask, long constraints) {
        return ConstraintsFactory.create(0, ConstraintsOps.maxWidth(constraints),
                (mask & 4) != 0 ? ConstraintsOps.minHeight(constraints) : 0, ConstraintsOps.maxHeight(constraints));
    }

    public static void copyAt(final int off, final long[] input, final long[] output) {
        output[off] = input[0];
        output[off + 1] = input[1];
        output[off + 2] = input[2];
        output[off + 3] = input[3];
        output[off + 4] = input[4];
    }

    public static int findDelimiter(int pos, int limit, String s, boolean invert) {
        for (; pos < limit; pos++) {
            char c = s.charAt(pos);
            if ((c < ' ' && c != '\t' || c >= '\u007f' || '0' <= c && c < ':' || 'a' <= c && c < '{'
                    || 'A' <= c && c < '[' || c == ':') == !invert) {
                return pos;
            }
        }
        return limit;
    }

    public static boolean recoverPointY(final byte[] y, final boolean negate, final ScratchBuffers rv) {
        final int a7 = (y[31] & 128) >>> 7;

        final int[] y2 = rv.second;
        DelayUtil.unpackBytes(0, 0, y, y2);
        DelayUtil.unpackBytes(16, 5, y, y2);
        y2[9] &= 16777215;

        final int[] a = new int[10];
        final int[] b = new int[10];
        DelayUtil.squareCopy(y2, a);
        DelayUtil.multiply(curveDLimbs, a, b);
        a[0]--;
        b[0]++;

        final int[] x = rv.first;
        final int[] c = new int[10];
        final int[] d = new int[10];
        DelayUtil.multiply(a, b, c);
        DelayUtil.squareCopy(b, d);
        DelayUtil.multiply(c, d, c);
        DelayUtil.squareCopy(d, d);
        DelayUtil.multiply(d, c, d);

        final int[] j = new int[10];
        final int[] r = new int[10];
        DelayUtil.squareCopy(d, j);
        DelayUtil.multiply(d, j, j);
        final int[] q = new int[10];
        DelayUtil.squareCopy(j, q);
        DelayUtil.multiply(d, q, q);
        DelayUtil.squareTimes(2, q, q);
        DelayUtil.multiply(j, q, q);
        final int[] p = new int[10];
        DelayUtil.squareTimes(5, q, p);
        DelayUtil.multiply(q, p, p);
        final int[] n = new int[10];
        DelayUtil.squareTimes(5, p, n);
        DelayUtil.multiply(q, n, n);
        DelayUtil.squareTimes(10, n, q);
        DelayUtil.multiply(p, q, q);
        DelayUtil.squareTimes(25, q, p);
        DelayUtil.multiply(q, p, p);
        DelayUtil.squareTimes(25, p, n);
        DelayUtil.multiply(q, n, n);
        DelayUtil.squareTimes(50, n, q);
        DelayUtil.multiply(p, q, q);
        DelayUtil.squareTimes(125, q, p);
        DelayUtil.multiply(q, p, p);
        DelayUtil.squareTimes(2, p, q);
        DelayUtil.multiply(q, d, r);
        DelayUtil.multiply(r, c, r);

        final int[] i = new int[10];
        DelayUtil.squareCopy(r, i);
        DelayUtil.multiply(i, b, i);
        DelayUtil.subtract(i, a, j);
        DelayUtil.normalizeFully(j);
        if (DelayUtil.isZeroMask(j) != 0) {
            DelayUtil.copyFrom(0, 0, r, x);
        } else {
            DelayUtil.square(i, a, j);
            DelayUtil.normalizeFully(j);
            if (DelayUtil.isZeroMask(j) == 0) {
                return false;
            }

            DelayUtil.multiply(r, DelayUtil.rootFactor, x);
        }

        DelayUtil.normalizeFully(x);
        if (a7 == 1 && DelayUtil.isZeroMask(x) != 0) {
            return false;
        }

        if (negate ^ (a7 != (x[0] & 1))) {
            DelayUtil.normalize(x, x);
            DelayUtil.normalizeFully(x);
        }

        return true;
    }

    public static final void drawLayer(DrawScope scope, GraphicsLayer layer) {
        CanvasWrapper canvasWrapper = scope.getDrawContext().canvas();
        GraphicsLayer parentLayer = (GraphicsLayer) scope.getDrawContext().currentLayer;
        LayerImpl impl = layer.impl;
        LayerImpl props = layer.impl;
        RenderNode renderNode = impl.renderNode;
        if (layer.released) {
            return;
        }
        long savedOffset = layer.drawOffset;
        Canvas canvas = Canvases.nativeCanvas(canvasWrapper);
        boolean hardwareAccelerated = canvas.isHardwareAccelerated();
        if (!hardwareAccelerated) {
            long topLeft = layer.topLeft;
            float left = (int) (topLeft >> 32);
            float clipLeft = left - layer.insetLeft;
            float top = (int) (topLeft & 0xffffffffL);
            float clipTop = top - layer.insetTop;
            long size = layer.size;
            float clipRight = left + (int) (size >> 32) + layer.insetRight;
            float clipBottom = top + (int) (size & 0xffffffffL) + layer.insetBottom;
            float alpha = props.alpha;
            ColorFilter colorFilter = impl.colorFilter;
            int blendMode = impl.blendMode;
            if (!(alpha < 1.0F) && (blendMode == 3 && colorFilter == null) && impl.compositingStrategy != 1) {
                canvas.save();
            } else {
                PaintWrapper paint = layer.layerPaint;
                if (paint == null) {
                    paint = Paints.create();
                    layer.layerPaint = paint;
                }
                paint.setAlpha(alpha);
                paint.setBlendMode(blendMode);
                paint.setColorFilter(colorFilter);
                canvas.saveLayer(clipLeft, clipTop, clipRight, clipBottom, (Paint) paint.nativePaint);
            }
            canvas.translate(clipLeft, clipTop);
            Matrix matrix = impl.matrix;
            if (matrix == null) {
                matrix = new Matrix();
                impl.matrix = matrix;
            }
            renderNode.getMatrix(matrix);
            matrix.preTranslate(layer.insetLeft, layer.insetTop);
            canvas.concat(matrix);
            long offset = layer.drawOffset;
            float insetLeft = layer.insetLeft;
            float insetTop = layer.insetTop;
            long leftBits = Float.floatToRawIntBits(insetLeft);
            layer.drawOffset = Offsets.minus(offset, Float.floatToRawIntBits(insetTop) & 0xffffffffL | leftBits << 32);
        }
        layer.configure();
        if (!renderNode.hasDisplayList()) {
            try {
                layer.record();
            } catch (Throwable ignored) {}
        }
        float shadowElevation = props.shadowElevation;
        boolean counted = false;
        int enableZ;
        if (shadowElevation > 0.0F) {
            enableZ = 1;
        } else {
            enableZ = 0;
        }
        if (enableZ != 0) {
            canvasWrapper.enableZ();
        }
        int clip;
        if (!hardwareAccelerated && layer.clipToOutline) {
            clip = 1;
        } else {
            clip = 0;
        }
        if (clip != 0) {
            canvasWrapper.save();
            ComposableLambdasKt outline = layer.outline();
            if (outline instanceof RectOutline) {
                CanvasWrapper.clipRect(canvasWrapper, ((RectOutline) outline).rect);
            } else if (outline instanceof RoundedOutline) {
                PathWrapper path = layer.outlinePath;
                if (path != null) {
                    path.path.rewind();
                } else {
                    path = Paths.create();
                    layer.outlinePath = path;
                }
                PathWrapper.addRoundRect(path, ((RoundedOutline) outline).roundRect);
                canvasWrapper.clipPath(path);
            } else {
                if (!(outline instanceof GenericOutline)) {
                    Errors.unexpectedBranch();
                    return;
                }
                canvasWrapper.clipPath(((GenericOutline) outline).path);
            }
        }
        if (parentLayer != null) {
            DependencyTracker tracker = parentLayer.dependencies;
            if (!tracker.tracking) {
                Checks.illegalState("Only add dependencies during a tracking");
            }
            LayerSet dependencySet = (LayerSet) tracker.dependencySet;
            if (dependencySet != null) {
                dependencySet.add(layer);
            } else if ((GraphicsLayer) tracker.dependency != null) {
                LayerSet emptySet = Sets.empty;
                LayerSet newSet = new LayerSet();
                GraphicsLayer existing = (GraphicsLayer) tracker.dependency;
                newSet.add(existing);
                newSet.add(layer);
                tracker.dependencySet = newSet;
                tracker.dependency = null;
            } else {
                tracker.dependency = layer;
            }
            LayerSet oldSet = (LayerSet) tracker.oldDependencySet;
            if (oldSet != null) {
                counted = !oldSet.remove(layer);
            } else if ((GraphicsLayer) tracker.oldDependency != layer) {
                counted = true;
            } else {
                tracker.oldDependency = null;
            }
            if (counted) {
                layer.childCount++;
            }
        }
        AndroidCanvas androidCanvas = (AndroidCanvas) canvasWrapper;
        if (!androidCanvas.canvas.isHardwareAccelerated()) {
            CanvasDrawScope drawScope = layer.softwareDrawScope;
            if (drawScope == null) {
                drawScope = new CanvasDrawScope();
                layer.softwareDrawScope = drawScope;
            }
            CanvasDrawScope.Context context = drawScope.drawContext;
            Density density = layer.density;
            LayoutDirection direction = layer.layoutDirection;
            long size = IconButtonTokens.toSize(layer.size);
            DrawParams params = ((CanvasDrawScope) context.owner).drawParams;
            Density previousDensity = params.density;
            LayoutDirection previousDirection = params.layoutDirection;
            CanvasWrapper previousCanvas = context.canvas();
            long previousSize = context.size();
            GraphicsLayer previousLayer = (GraphicsLayer) context.currentLayer;
            context.setDensity(density);
            context.setLayoutDirection(direction);
            context.setCanvas(canvasWrapper);
            context.setSize(size);
            context.currentLayer = layer;
            canvasWrapper.save();
            try {
                layer.drawContent(drawScope);
            } finally {
                canvasWrapper.restore();
                context.setDensity(previousDensity);
                context.setLayoutDirection(previousDirection);
                context.setCanvas(previousCanvas);
                context.setSize(previousSize);
                context.currentLayer = previousLayer;
            }
        } else {
            androidCanvas.canvas.drawRenderNode(renderNode);
        }
        if (clip != 0) {
            canvasWrapper.restore();
        }
        if (enableZ != 0) {
            canvasWrapper.disableZ();
        }
        if (!hardwareAccelerated) {
            canvas.restore();
        }
        layer.drawOffset = savedOffset;
    }

    public static void encodePublicKey(final PublicKeyPoint em, final byte[] dst) {
        final int[] x = em.limbs;
        DelayUtil.encodeBytes(10, 0, dst, x);
        DelayUtil.encodeBytes(15, 16, dst, x);
        dst[31] = (byte)((dst[31] | ((x[0] & 1) << 7)));
    }

    public static PublicKeyPoint derivePublicKey(byte[] secretKey) {
        HashAccumulator hash = new HashAccumulator();
        byte[] digest = new byte[64];
        hash.update(secretKey, 0, 32);
        hash.doFinal(digest, 0);
        byte[] scalar = new byte[32];
        clampScalar(digest, scalar);
        Workspace point = new Workspace((byte) 1);
        scalarMultBase(scalar, point);
        int[] x = new int[10];
        int[] y = new int[10];
        DelayUtil.invert((int[]) point.z, y);
        DelayUtil.multiply(y, (int[]) point.x, x);
        DelayUtil.multiply(y, (int[]) point.y, y);
        DelayUtil.normalizeFully(x);
        DelayUtil.normalizeFully(y);
        // check that the affine point lies on the curve
        int[] t = new int[10];
        int[] xx = new int[10];
        int[] yy = new int[10];
        DelayUtil.squareCopy(x, xx);
        DelayUtil.squareCopy(y, yy);
        DelayUtil.multiply(xx, yy, t);
        DelayUtil.subtract(xx, yy, xx);
        DelayUtil.multiply(t, curveDLimbs, t);
        t[0]++;
        DelayUtil.square(t, xx, t);
        DelayUtil.normalizeFully(t);
        DelayUtil.normalizeFully(yy);
        if ((DelayUtil.isZeroMask(t) & ~DelayUtil.isZeroMask(yy)) != 0) {
            int[] coords = new int[20];
            DelayUtil.copyFrom(0, 0, x, coords);
            DelayUtil.copyFrom(0, 10, y, coords);
            return new PublicKeyPoint(coords);
        }
        Errors.invalidState();
        return null;
    }

    public static Modifier withInteractionSource(Modifier modifier, InteractionSource interactionSource) {
        return modifier.then(new InteractionElement(interactionSource));
    }

    public String toJsonString() {
        JsonFormat format = JsonFormat.DEFAULT;
        Serializer serializer = (Serializer) JsonObject.Companion.serializer();
        JsonObject root;
        if (this instanceof HelloMessage) {
            Map map = new LinkedHashMap<>();
            Map hello = new LinkedHashMap<>();
            HelloMessage message = (HelloMessage) this;
            hello.put("apiVersion", JsonElements.primitive("1.0"));
            Map authentication = new LinkedHashMap<>();
            MoblinkAuthentication auth = message.authentication;
            authentication.put("challenge", JsonElements.primitive(auth.challenge));
            authentication.put("salt", JsonElements.primitive(auth.salt));
            hello.put("authentication", new JsonObject(authentication));
            map.put("hello", new JsonObject(hello));
            root = new JsonObject(map);
        } else if (this instanceof IdentifiedMessage) {
            Map map = new LinkedHashMap<>();
            Map identified = new LinkedHashMap<>();
            IdentifiedMessage message = (IdentifiedMessage) this;
            Map result = new LinkedHashMap<>();
            String key = (String) message.identity.name;
            LinkedHashMap empty = new LinkedHashMap<>();
            result.put(key, new JsonObject(empty));
            identified.put("result", new JsonObject(result));
            map.put("identified", new JsonObject(identified));
            root = new JsonObject(map);
        } else {
            if (!(this instanceof RequestMessage)) {
                Errors.unexpectedBranch();
                return null;
            }
            Map map = new LinkedHashMap<>();
            Map request = new LinkedHashMap<>();
            RequestMessage message = (RequestMessage) this;
            Integer requestId = message.requestId;
            JsonNull jsonNull = JsonElements.jsonNull;
            request.put("id", new JsonLiteral(requestId, false));
            Map data = new LinkedHashMap<>();
            Map tunnel = new LinkedHashMap<>();
            TunnelTarget target = message.tunnel;
            tunnel.put("address", JsonElements.primitive(target.address));
            Integer port = target.port;
            tunnel.put("port", new JsonLiteral(port, false));
            data.put("startTunnel", new JsonObject(tunnel));
            request.put("data", new JsonObject(data));
            map.put("request", new JsonObject(request));
            root = new JsonObject(map);
        }
        return format.encodeToString(serializer, root);
    }

    /**
     * The JSON format the converter's block configures: the block turns on flags (a
     * encodeDefaults, c ignoreUnknownKeys, d isLenient) over the default settings.
     */
    public static ConfigParser create(ValueConverter configure) {
        JsonConfigFlags flags = new JsonConfigFlags();
        configure.d(flags);
        JsonBuilder builder = new JsonBuilder(JsonFormat.DEFAULT);
        builder.encodeDefaults |= flags.a;
        builder.ignoreUnknownKeys |= flags.c;
        builder.isLenient |= flags.d;
        return new JsonInstance(builder.build(), builder.serializersModule);
    }

    /** The row of the network option at index: content(option, composer, changed) in a group keyed by the option. */
    public static void create(ConnectionPriority option, int index, ComposableFunction content, Composer composer, int changed) {
        composer.startMovableGroup(index, option);
        content.invoke(option, composer, changed);
        composer.endGroup(false);
    }

    /** A text button: textButton(onClick, modifier, enabled, shape, colors, contentPadding, content, ...). */
    public static void create(Object onClick, ContextElementBase modifier, boolean enabled, Object shape, Object colors,
            Object contentPadding, Object content, Composer composer, int changed, int defaults) {
        ButtonsKt.textButton(onClick, modifier, enabled, shape, colors, contentPadding, content, composer, changed, defaults);
    }

    /** A filled button: button(onClick, modifier, enabled, shape, colors, elevation, border, content, ...). */
    public static void button(Object onClick, ContextElementBase modifier, boolean enabled, Object shape, Object colors,
            Object elevation, Object border, Object content, Composer composer, int changed, int defaults) {
        ButtonsKt.button(onClick, modifier, enabled, shape, colors, elevation, border, null, content, composer, changed, defaults);
    }

    /**
     * A plain surface (a dialog's body): dialog(modifier, shape, color, contentColor, tonalElevation,
     * shadowElevation, border, content, ...). Defaults bit 8 takes the content colour from the theme.
     */
    public static void dialog(ContextElementBase modifier, Reference shape, long color, long contentColor, float tonalElevation,
            float shadowElevation, Object border, Object content, Composer composer, int changed, int defaults) {
        long resolvedContent = (defaults & 8) != 0 ? ColorSchemes.tokenColor(ColorToken.OnSurface, composer) : contentColor;
        Surfaces.surface(null, modifier, true, shape, color, resolvedContent, tonalElevation, border, null, content, composer,
                changed, defaults);
    }
}
