package unnamed;

/** The identity offset mapping: a transformed text whose offsets are the original ones. */
public final class Styles {
    public static final OffsetMapping defaultStyle = new OffsetMapping() {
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
