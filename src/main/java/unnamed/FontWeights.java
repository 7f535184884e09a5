package unnamed;

/** Font weights (FontWeight): 400 is normal, 500 medium, 700 bold. */
public final class FontWeights {
    public static final Weight NORMAL = new Weight(400);
    public static final Weight MEDIUM = new Weight(500);
    public static final Weight medium = MEDIUM;
    public static final Weight TITLE = new Weight(600);
    public static final Weight BOLD = new Weight(700);

    private FontWeights() {
    }

    /** One weight, 1..1000. */
    public static class Weight implements FontWeightSpec {
        public final int weight;

        public Weight(int weight) {
            if (weight < 1 || weight > 1000) {
                throw new IllegalArgumentException("Font weight can be in range [1, 1000]. Current value: " + weight);
            }
            this.weight = weight;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof Weight && ((Weight) other).weight == weight;
        }

        @Override
        public int hashCode() {
            return weight;
        }

        @Override
        public String toString() {
            return "FontWeight(weight=" + weight + ')';
        }
    }
}
