package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * What the horizontal scroll of a text field works with: a the scroll position, b the cursor
 * offset, c the shown text, d gives the current text layout (TextFieldLayoutProxy) or null.
 */
public final class TextFieldHorizontalScrollLayout {
    public final TextFieldScrollerPosition a;
    public final int b;
    public final IdentityTransformedText c;
    public final Function0<Object> d;

    public TextFieldHorizontalScrollLayout(TextFieldScrollerPosition scroller, int cursorOffset, IdentityTransformedText transformedText, Function0<Object> layout) {
        this.a = scroller;
        this.b = cursorOffset;
        this.c = transformedText;
        this.d = layout;
    }
}
