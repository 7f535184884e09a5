package unnamed;

/** A text decoration: bits 1 underline, 2 line-through; b is none. */
public final class TextDecoration {
    public static final TextDecoration b = new TextDecoration(0);
    public final int mask;

    public TextDecoration(int mask) {
        this.mask = mask;
    }
}
