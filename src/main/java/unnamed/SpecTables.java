package unnamed;

/** The animation-vector sizes the converters use, by kind: float, two, three and four components. */
public final class SpecTables {
    public static final int[] VALUES = {1, 2, 3, 4};

    private SpecTables() {
    }
}
