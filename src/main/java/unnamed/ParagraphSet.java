package unnamed;

import android.graphics.Path;
import android.text.Layout;

/** The laid-out paragraphs of a text (MultiParagraph), over an Android text layout. */
public final class ParagraphSet {
    public final Layout layout;

    public ParagraphSet(Layout layout) {
        this.layout = layout;
    }

    public int getLineForOffset(int offset) {
        return layout.getLineForOffset(offset);
    }

    /** The box of the character at offset. */
    public ItemBounds getBoundingBox(int offset) {
        int line = layout.getLineForOffset(offset);
        float left = layout.getPrimaryHorizontal(offset);
        float right = offset + 1 <= layout.getLineEnd(line) ? layout.getPrimaryHorizontal(Math.min(offset + 1, layout.getText().length())) : left;
        if (right < left) {
            float t = left;
            left = right;
            right = t;
        }
        return new ItemBounds(left, layout.getLineTop(line), right, layout.getLineBottom(line));
    }

    /** The outline of the characters from start to end, as the selection highlight draws it. */
    public PathHolder getPathForRange(int start, int end) {
        Path path = new Path();
        layout.getSelectionPath(start, end, path);
        return new PathHolder(path);
    }
}
