package unnamed;

/** The composition local holding the app's colour scheme; the app theme provides it. */
public final class LocalColors {
    public static final FlagHolder LOCAL = CompositionLocals.required("LocalColors");
    public static final FlagHolder local = LOCAL;

    private LocalColors() {
    }

    /** The colour of a scheme role. */
    public static long fromToken(AppColors colors, ColorToken token) {
        return LocalThemeColors.colorOf(colors, token);
    }
}
