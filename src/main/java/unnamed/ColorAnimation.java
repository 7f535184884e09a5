package unnamed;

/** animateColorAsState: the returned state holds the target colour at once (no animation). */
public final class ColorAnimation {
    private ColorAnimation() {
    }

    public static ReadableState animateColor(long color, Object spec, Object label, Composer composer, int changed, int mask) {
        return ComposeHelpers.stateOf(new ColorValue(color), composer);
    }
}
