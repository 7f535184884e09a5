package unnamed;

/** The composition local holding the app's typography; the app theme provides it. */
public final class TypographyLocalHolder {
    public static final FlagHolder a = CompositionLocals.required("LocalTypography");

    private TypographyLocalHolder() {
    }
}
