package unnamed;

import android.text.Layout;

/** A laid out text (TextLayoutResult): the input it was laid out from and the Android layout. */
public final class TextLayoutResultHolder {
    /** The text that was laid out. */
    public static final class Annotated {
        public final String text;

        public Annotated(String text) {
            this.text = text;
        }
    }

    /** What the layout was made from. */
    public static final class Input {
        public final Annotated annotated;

        public Input(Annotated annotated) {
            this.annotated = annotated;
        }
    }

    public final Input layoutInput;
    public final Layout layout;

    public TextLayoutResultHolder(String text, Layout layout) {
        this.layoutInput = new Input(new Annotated(text));
        this.layout = layout;
    }

    /** The caret before the character at offset: a zero-width rectangle as tall as its line. */
    public Rect cursorRect(int offset) {
        int line = layout.getLineForOffset(offset);
        float x = layout.getPrimaryHorizontal(offset);
        return new Rect(x, layout.getLineTop(line), x, layout.getLineBottom(line));
    }
}
