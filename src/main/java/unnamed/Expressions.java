package unnamed;

/** Expression parts. */
public final class Expressions {
    private Expressions() {
    }

    /** An integer constant. */
    public static Expression constant(int value) {
        return new Constant(value);
    }

    /** An integer constant part. */
    public static final class Constant implements Expression {
        public final int value;

        public Constant(int value) {
            this.value = value;
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof Constant && ((Constant) o).value == value;
        }

        @Override
        public int hashCode() {
            return value;
        }
    }
}
