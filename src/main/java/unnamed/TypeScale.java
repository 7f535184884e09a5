package unnamed;

/** The four text styles of the onboarding screens, taken from the app's typography. */
public final class TypeScale {
    public static final TypeScale DEFAULT = new TypeScale(TextStyles.DefaultStyle);

    public final TextStyleSpec titleStyle;
    public final TextStyleSpec bodyStyle;
    public final TextStyleSpec labelStyle;
    public final TextStyleSpec captionStyle;

    public TypeScale(Typography typography) {
        titleStyle = TextStyleSpec.of(typography.titleLarge);
        bodyStyle = TextStyleSpec.of(typography.bodyLarge);
        labelStyle = TextStyleSpec.of(typography.labelLarge);
        captionStyle = TextStyleSpec.of(typography.bodySmall);
    }
}
