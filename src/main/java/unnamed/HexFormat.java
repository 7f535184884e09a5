package unnamed;

/** Number to text in a given radix. */
public final class HexFormat {
    private HexFormat() {
    }

    public static String format(int radix, long value) {
        return Long.toString(value, radix);
    }

    /** value read as an unsigned 64-bit number. */
    public static String unsignedToString(int radix, long value) {
        return Long.toUnsignedString(value, radix);
    }
}
