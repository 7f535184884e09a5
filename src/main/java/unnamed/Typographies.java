package unnamed;

/** The typography local under the name the priority screen reads it by; it is {@link TypographyLocalHolder#a}. */
public final class Typographies {
    public static final CompositionLocal localTypography = TypographyLocalHolder.a;

    private Typographies() {
    }
}
