package unnamed;

/** Tokens of the outlined button. */
public final class OutlinedTokens {
    public static final ColorToken outlinedContent = ColorToken.Primary;
    public static final ColorToken disabledContent = ColorToken.OnSurface;
    public static final ColorToken outline = ColorToken.Outline;
    public static final float disabledAlpha = 0.38f;

    private OutlinedTokens() {
    }
}
