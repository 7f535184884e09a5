package unnamed;

import android.graphics.Path;

/**
 * A text layout result: a what it was made from, b its paragraphs, c its size
 * (packed ints, width high).
 */
public final class MultiParagraphLayoutResult {
    public final TextLayoutInput a;
    public final AndroidMultiParagraph b;
    public final long c;

    public MultiParagraphLayoutResult(TextLayoutInput input, AndroidMultiParagraph paragraphs, long size) {
        this.a = input;
        this.b = paragraphs;
        this.c = size;
    }

    /** The box of the character at offset. */
    public FloatRect c(int offset) {
        android.text.Layout layout = b.layout;
        int line = layout.getLineForOffset(offset);
        float x = layout.getPrimaryHorizontal(offset);
        return new FloatRect(x, layout.getLineTop(line), x, layout.getLineBottom(line));
    }

    /** Whether the text is bigger than the layout's size. */
    public boolean d() {
        android.text.Layout layout = b.layout;
        return layout.getHeight() > (int) c || layout.getWidth() > (int) (c >> 32);
    }

    /** The outline of the characters from start to end. */
    public Path i(int start, int end) {
        Path path = new Path();
        b.layout.getSelectionPath(start, end, path);
        return path;
    }
}
