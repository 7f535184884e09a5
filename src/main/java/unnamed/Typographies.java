package unnamed;

/** The typography local under the name the priority screen reads it by; it is {@link rs3#a}. */
public final class Typographies {
    public static final CompositionLocal localTypography = rs3.a;

    private Typographies() {
    }
}
