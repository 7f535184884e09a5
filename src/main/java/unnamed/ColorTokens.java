package unnamed;

/** Defaults of vector paths: the fill type they use (0 = non-zero winding). */
public final class ColorTokens {
    public static final int defaultFillType = 0;

    private ColorTokens() {
    }
}
