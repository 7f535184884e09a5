package unnamed;

/** Collects, for an offset in a text, where the emoji covering it ends (-1 when there is none). */
public final class GlyphResult {
    public final int offset;
    public int end = -1;

    public GlyphResult(int offset) {
        this.offset = offset;
    }
}
