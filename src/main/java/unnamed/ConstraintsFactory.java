package unnamed;

/** Makes packed constraints (Constraints(...)); Integer.MAX_VALUE is unbounded. */
public final class ConstraintsFactory {
    private ConstraintsFactory() {
    }

    public static long create(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        return Constraints.make(minWidth, maxWidth, minHeight, maxHeight);
    }
}
