package unnamed;

/** Defaults of vector paths: the fill type they use (0 = non-zero winding). */
public final class VectorDefaults {
    public static final int defaultFillType = ColorTokens.defaultFillType;

    private VectorDefaults() {
    }
}
