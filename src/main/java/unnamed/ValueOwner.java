package unnamed;

/** Owns two int states read as floats by FloatSizeProvider. */
public final class ValueOwner {
    public final Values values;

    public ValueOwner(Values values) {
        this.values = values;
    }

    /** The pair of int states. */
    public static final class Values {
        public final IntState primaryValue;
        public final IntState secondaryValue;

        public Values(IntState primaryValue, IntState secondaryValue) {
            this.primaryValue = primaryValue;
            this.secondaryValue = secondaryValue;
        }
    }
}
