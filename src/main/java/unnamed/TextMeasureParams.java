package unnamed;

/** What a text field's text is measured with: its TextStyle, Density and FontFamilyResolver. */
public final class TextMeasureParams {
    public final Object style;
    public final Object density;
    public final Object fontResolver;

    public TextMeasureParams(Object style, Object density, Object fontResolver) {
        this.style = style;
        this.density = density;
        this.fontResolver = fontResolver;
    }
}
