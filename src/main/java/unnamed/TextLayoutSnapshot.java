package unnamed;

/** The result of laying out a text: what was laid out, its paragraphs, and geometry by character offset. */
public final class TextLayoutSnapshot {
    public final LayoutInput input;
    public final ParagraphSet paragraphs;
    /** Width and height as two packed ints. */
    public final long size;

    public TextLayoutSnapshot(LayoutInput input, ParagraphSet paragraphs, long size) {
        this.input = input;
        this.paragraphs = paragraphs;
        this.size = size;
    }

    /** The box of the character at offset. */
    public ItemBounds getBoundingBox(int offset) {
        return paragraphs.getBoundingBox(offset);
    }

    /** The outline of the characters from start (inclusive) to end (exclusive). */
    public PathHolder getPathForRange(int start, int end) {
        return paragraphs.getPathForRange(start, end);
    }
}
