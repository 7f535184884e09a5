package unnamed;

import java.util.Map;

/** Text of a RichText (Text with an AnnotatedString): it is shown through the Text composable. */
public final class TextComposables {
    private TextComposables() {
    }

    /**
     * render(text, modifier, color, fontSize, letterSpacing, lineHeight, overflow, softWrap,
     * maxLines, minLines, inlineContent, onTextLayout, style, composer, changed).
     */
    public static void render(RichText text, LayoutModifier modifier, long color, long fontSize, long letterSpacing,
            long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Map inlineContent,
            LayoutCallback onTextLayout, TextStyleSpec style, Composer composer, int changed) {
        Object given = style;
        TextStyle textStyle = given instanceof TextStyle ? (TextStyle) given : null;
        int defaults = (modifier == null ? 2 : 0) | (textStyle == null ? 1 << 13 : 0);
        Text.text(text.content, modifier, color, fontSize, null, null, letterSpacing, null, lineHeight, overflow, softWrap,
                maxLines, minLines, textStyle, composer, changed, 0, defaults);
    }
}
