package unnamed;

/** The identity offset mapping: a transformed text whose offsets are the original ones. */
public final class Styles {
    public static final h12 defaultStyle = new h12() {
        @Override
        public int p(int offset) {
            return offset;
        }

        @Override
        public int u(int offset) {
            return offset;
        }
    };

    private Styles() {
    }
}
