package unnamed;

/** Text forms of packed values for toString. */
public final class Formats {
    private Formats() {
    }

    /** "Offset(x, y)" with one decimal, or "Offset.Unspecified" for the NaN marker. */
    public static String formatOffset(long offset) {
        float x = PackedOffset.x(offset);
        float y = PackedOffset.y(offset);
        if (Float.isNaN(x) && Float.isNaN(y)) {
            return "Offset.Unspecified";
        }
        return "Offset(" + oneDecimal(x) + ", " + oneDecimal(y) + ')';
    }

    static String oneDecimal(float value) {
        return String.valueOf(Math.round(value * 10f) / 10f);
    }
}
