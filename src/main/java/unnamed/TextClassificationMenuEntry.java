package unnamed;

import android.graphics.drawable.Drawable;
import android.view.textclassifier.TextClassification;

/** A text context menu item from a text classification: b the classification, c its action index (-1 for its own), d its icon. */
public final class TextClassificationMenuEntry extends TextContextMenuEntry {
    public final TextClassification b;
    public final int c;
    public final Drawable d;

    public TextClassificationMenuEntry(Object key, TextClassification classification, int actionIndex, Drawable icon) {
        super(key);
        this.b = classification;
        this.c = actionIndex;
        this.d = icon;
    }
}
