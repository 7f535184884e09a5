package unnamed;

/** Upright (0) or italic (1) text (FontStyle). */
public final class FontStyle {
    public final int value;

    public FontStyle(int value) {
        this.value = value;
    }
}
