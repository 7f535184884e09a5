/*
 * Context-menu entry tied to one text classification. It keeps the classification, an index and an
 * icon alongside the key it passes to the base entry.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.textclassifier.TextClassification;

public final class TextContextMenuClassificationItem extends TextContextMenuEntry {
    public final TextClassification textClassification;
    public final int index;
    public final Drawable icon;

    public TextContextMenuClassificationItem(Object key, TextClassification textClassification, int index,
                                             Drawable icon) {
        super(key);
        this.textClassification = textClassification;
        this.index = index;
        this.icon = icon;
    }

    @Override
    public final String toString() {
        // The text is labelled TextContextMenuTextClassificationItem, which differs from the class
        // name.
        return "TextContextMenuTextClassificationItem(key=" + this.key + ", textClassification=" + this.textClassification + ", index=" + this.index + ", icon=" + this.icon + ')';
    }
}
