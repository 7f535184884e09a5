package unnamed;

/** The layout state a text field keys against: W its text layout, whose lines r tell where a line ends (S). */
public final class KeyInputLayoutState {
    public Layout W;

    /** A text layout. */
    public static final class Layout {
        public final Lines r;

        public Layout(Lines lines) {
            this.r = lines;
        }
    }

    /** The lines of a layout: S(offset) tells whether offset ends a line. */
    public interface Lines {
        boolean S(int offset);
    }
}
