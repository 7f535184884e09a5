package unnamed;

/** A colour handed to content that draws with it (the divider line of a list). */
public final class ColorScope {
    public final long color;

    public ColorScope(long color) {
        this.color = color;
    }
}
