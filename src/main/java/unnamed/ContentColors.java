package unnamed;

/** LocalContentColor: the colour content takes by default (a ColorValue), black unless provided. */
public final class ContentColors {
    public static final FlagHolder local = new FlagHolder(() -> new ColorValue(ColorValue.fromArgb(0xFF000000)), (byte) 0);

    private ContentColors() {
    }
}
