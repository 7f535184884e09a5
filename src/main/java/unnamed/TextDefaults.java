package unnamed;

/**
 * A content colour (a packed colour long) as the value of {@link ContentLocals#localValue}, and the
 * default colours: {@link #color} fills icon paths, {@link #textColor} leaves text to its style.
 */
public final class TextDefaults {
    /** Black, the fill of an icon's path before it is tinted. */
    public static final long color = ColorValue.fromArgb(0xFF000000);
    /** Unspecified: the text takes the colour of its style or the local content colour. */
    public static final long textColor = ColorValue.UNSPECIFIED;

    public final long value;

    public TextDefaults(long value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof TextDefaults && ((TextDefaults) other).value == value;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(value);
    }
}
