package unnamed;

/** Constant-time comparison of a MAC against bytes inside a record. */
public final class ConstantTimeUtils {
    private ConstantTimeUtils() {
    }

    /** Compares the first len bytes of expected with record[recordOff..], without an early exit. */
    public static boolean areEqual(int len, int recordOff, byte[] expected, byte[] record) {
        int d = 0;
        for (int i = 0; i < len; i++) {
            d |= expected[i] ^ record[recordOff + i];
        }
        return d == 0;
    }
}
