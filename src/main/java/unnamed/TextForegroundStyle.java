package unnamed;

/** How text is painted: a colour, or a brush with an alpha. */
public interface TextForegroundStyle {
    long getColor();

    Brush getBrush();

    float getAlpha();
}
