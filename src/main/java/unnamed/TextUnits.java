package unnamed;

/** Text sizes (TextUnit): packed longs, type 1 for sp, 2 for em, value as float bits below. */
public final class TextUnits {
    private TextUnits() {
    }

    public static long sp(double value) {
        return TextStyle.unit(1, (float) value);
    }
}
