package unnamed;

/**
 * The default colours: {@link #color} fills icon paths, {@link #textColor} leaves text to its style.
 */
public final class TextDefaults {
    /** Black, the fill of an icon's path before it is tinted. */
    public static final long color = ColorValue.fromArgb(0xFF000000);
    /** Unspecified: the text takes the colour of its style or the local content colour. */
    public static final long textColor = ColorValue.UNSPECIFIED;
}
