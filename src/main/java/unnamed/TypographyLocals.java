package unnamed;

/** The local of the onboarding text styles ({@link TypeScale#DEFAULT} unless provided). */
public final class TypographyLocals {
    public static final FlagHolder localTypography = new FlagHolder(() -> TypeScale.DEFAULT, (byte) 0);

    private TypographyLocals() {
    }
}
