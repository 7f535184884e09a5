package unnamed;

/**
 * Static helpers that R8 gathered under one name: the composer's change-flag update, the
 * GF(2^409) arithmetic of the sect409 curves (elements are 7 longs, products 13), a least-squares
 * polynomial fit for velocity tracking, the pointer id's text form, and STUN's XOR-MAPPED-ADDRESS.
 */
public final class Bits {
    private Bits() {
    }

    // ---- change flags ------------------------------------------------------------------------

    private static final int LOW_BITS = 0x12492492;
    private static final int HIGH_BITS = LOW_BITS << 1;

    /**
     * The flags a restart passes on: each argument's "different" state (binary 10) becomes "same"
     * (01), since the restarted call already saw the change; "static" (11) and the rest stay.
     */
    public static int updateChangedFlags(int flags) {
        int low = flags & LOW_BITS;
        int high = flags & HIGH_BITS;
        return (flags & ~(LOW_BITS | HIGH_BITS)) | low | (high >>> 1) | ((low << 1) & high);
    }

    public static int updateFlags(int flags) {
        return updateChangedFlags(flags);
    }

    public static int withLowBit(int flags) {
        return updateChangedFlags(flags);
    }

    public static int changedFlags(int flags) {
        return updateChangedFlags(flags);
    }

    public static int updateChanged(int flags) {
        return updateChangedFlags(flags);
    }

    public static int mask(int flags) {
        return updateChangedFlags(flags);
    }

    public static int keyOf(int flags) {
        return updateChangedFlags(flags);
    }

    public static int bit(int flags) {
        return updateChangedFlags(flags);
    }

    public static int normalize(int flags) {
        return updateChangedFlags(flags);
    }

    /** The text form of a pointer id. */
    public static String formatId(long id) {
        return "PointerId(value=" + id + ')';
    }

    // ---- GF(2^409), reduction polynomial x^409 + x^87 + 1 ------------------------------------

    private static final int FIELD_BITS = 409;

    /** zz = x * y as polynomials over GF(2), without reduction. */
    public static void multiplyExt(long[] x, long[] y, long[] zz) {
        long[] acc = new long[Math.max(zz.length, 14)];
        for (int i = 0; i < FIELD_BITS; i++) {
            if (((x[i >>> 6] >>> (i & 63)) & 1L) != 0) {
                xorShifted(acc, y, 7, i);
            }
        }
        System.arraycopy(acc, 0, zz, 0, zz.length);
    }

    public static void squareExt(long[] x, long[] zz) {
        multiplyExt(x, x, zz);
    }

    /** z = zz mod (x^409 + x^87 + 1). */
    public static void reduce(long[] zz, long[] z) {
        long[] t = zz.clone();
        for (int i = t.length * 64 - 1; i >= FIELD_BITS; i--) {
            if (((t[i >>> 6] >>> (i & 63)) & 1L) != 0) {
                flip(t, i);
                flip(t, i - FIELD_BITS);
                flip(t, i - FIELD_BITS + 87);
            }
        }
        for (int i = 0; i < 7; i++) {
            z[i] = t[i];
        }
        z[6] &= (1L << (FIELD_BITS - 384)) - 1;
    }

    public static void multiply(long[] x, long[] y, long[] z) {
        long[] tt = new long[13];
        multiplyExt(x, y, tt);
        reduce(tt, z);
    }

    /** z = x^(2^n). */
    public static void squareN(int n, long[] x, long[] z) {
        long[] tt = new long[13];
        long[] t = x.clone();
        for (int i = 0; i < n; i++) {
            squareExt(t, tt);
            reduce(tt, t);
        }
        System.arraycopy(t, 0, z, 0, 7);
    }

    private static void xorShifted(long[] acc, long[] y, int words, int shift) {
        int wordShift = shift >>> 6;
        int bitShift = shift & 63;
        for (int j = 0; j < words; j++) {
            long v = y[j];
            acc[j + wordShift] ^= v << bitShift;
            if (bitShift != 0 && j + wordShift + 1 < acc.length) {
                acc[j + wordShift + 1] ^= v >>> (64 - bitShift);
            }
        }
    }

    private static void flip(long[] t, int bit) {
        t[bit >>> 6] ^= 1L << (bit & 63);
    }

    // ---- least squares -----------------------------------------------------------------------

    /**
     * Fits a polynomial of degree coefficients.length - 1 to the first n points (x[i], y[i]) by
     * least squares (QR by Gram-Schmidt) and writes its coefficients, lowest first. Throws
     * IllegalArgumentException when the points do not determine the fit.
     */
    public static void fitPolynomial(float[] x, float[] y, int n, float[] coefficients) {
        int m = coefficients.length;
        if (m < 1 || n < m) {
            throw new IllegalArgumentException("Too few points for the degree");
        }
        float[][] a = new float[m][n];
        for (int h = 0; h < n; h++) {
            a[0][h] = 1f;
            for (int i = 1; i < m; i++) {
                a[i][h] = a[i - 1][h] * x[h];
            }
        }
        float[][] q = new float[m][n];
        float[][] r = new float[m][m];
        for (int j = 0; j < m; j++) {
            System.arraycopy(a[j], 0, q[j], 0, n);
            for (int i = 0; i < j; i++) {
                float dot = dot(q[j], q[i], n);
                for (int h = 0; h < n; h++) {
                    q[j][h] -= dot * q[i][h];
                }
            }
            float norm = (float) Math.sqrt(dot(q[j], q[j], n));
            if (norm < 1e-6f) {
                throw new IllegalArgumentException("Vectors are linearly dependent or zero");
            }
            for (int h = 0; h < n; h++) {
                q[j][h] /= norm;
            }
            for (int i = 0; i < m; i++) {
                r[j][i] = i < j ? 0f : dot(q[j], a[i], n);
            }
        }
        for (int i = m - 1; i >= 0; i--) {
            float value = dot(q[i], y, n);
            for (int j = m - 1; j > i; j--) {
                value -= r[i][j] * coefficients[j];
            }
            coefficients[i] = value / r[i][i];
        }
    }

    private static float dot(float[] a, float[] b, int n) {
        float sum = 0f;
        for (int i = 0; i < n; i++) {
            sum += a[i] * b[i];
        }
        return sum;
    }

    // ---- STUN ---------------------------------------------------------------------------------

    /**
     * The value of a STUN XOR-MAPPED-ADDRESS attribute (RFC 5389) for ip and port: the port XORed
     * with the magic cookie's high half, the address with the cookie (IPv4) or the cookie and the
     * transaction id (IPv6).
     */
    public static byte[] xorAddress(String ip, byte[] transactionId, int port) throws java.net.UnknownHostException {
        byte[] address = java.net.InetAddress.getByName(ip).getAddress();
        byte[] mask = new byte[16];
        java.nio.ByteBuffer.wrap(mask).putInt(0x2112A442).put(transactionId, 0, 12);
        byte[] value = new byte[4 + address.length];
        value[1] = (byte) (address.length == 4 ? 1 : 2);
        value[2] = (byte) ((port >> 8) ^ 0x21);
        value[3] = (byte) (port ^ 0x12);
        for (int i = 0; i < address.length; i++) {
            value[4 + i] = (byte) (address[i] ^ mask[i]);
        }
        return value;
    }

    /** The selected part of a text field's value (an empty text when the selection is collapsed). */
    public static TextInput getSelectedText(ClipboardCopier.Value value) {
        return new TextInput(value.text.text.substring(SelectionRange.getMin(value.selection), SelectionRange.getMax(value.selection)));
    }
}
