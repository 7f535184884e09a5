package unnamed;

/** Positions a child of some height in a space of another height (Alignment.Vertical). */
public interface VerticalAlignment extends RowAlignment {
    VerticalAlignment Top = new Bias(-1f);
    VerticalAlignment CenterVertically = new Bias(0f);
    VerticalAlignment Bottom = new Bias(1f);

    int align(int size, int space);

    /** Top at -1, centre at 0, bottom at 1. */
    final class Bias implements VerticalAlignment {
        public final float bias;

        public Bias(float bias) {
            this.bias = bias;
        }

        @Override
        public int align(int size, int space) {
            return Math.round((space - size) / 2f * (1f + bias));
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof Bias && Float.compare(((Bias) other).bias, bias) == 0;
        }

        @Override
        public int hashCode() {
            return Float.hashCode(bias);
        }

        @Override
        public String toString() {
            return "Vertical(bias=" + bias + ')';
        }
    }
}
