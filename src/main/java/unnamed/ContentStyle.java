package unnamed;

/** How content changes are shown: the animation spec of a crossfade, in milliseconds. */
public final class ContentStyle {
    public final int durationMillis;

    public ContentStyle(int durationMillis) {
        this.durationMillis = durationMillis;
    }
}
