package unnamed;

/** The typography local ({@link rs3#a}) under the names the settings screens use. */
public final class LocalTypography {
    public static final FlagHolder KEY = rs3.a;
    public static final FlagHolder INSTANCE = rs3.a;
    public static final FlagHolder LOCAL = rs3.a;

    private LocalTypography() {
    }
}
