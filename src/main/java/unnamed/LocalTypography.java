package unnamed;

/** The typography local ({@link TypographyLocalHolder#a}) under the names the settings screens use. */
public final class LocalTypography {
    public static final FlagHolder KEY = TypographyLocalHolder.a;
    public static final FlagHolder INSTANCE = TypographyLocalHolder.a;
    public static final FlagHolder LOCAL = TypographyLocalHolder.a;

    private LocalTypography() {
    }
}
