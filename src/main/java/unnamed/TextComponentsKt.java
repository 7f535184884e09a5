package unnamed;

/**
 * The Text composable as the app's screens call it: text(text, modifier, color, fontSize, a, b,
 * letterSpacing, decoration, lineHeight, overflow, softWrap, maxLines, minLines, style, composer,
 * changed, changed1, defaults). a and b carry the font weight (either one may, depending on the
 * caller) and the font family. defaults has one bit per parameter of the original 18-parameter
 * Text, counting text as bit 0; it is turned into {@link Text#text}'s own mask here.
 */
public final class TextComponentsKt {
    private TextComponentsKt() {
    }

    public static void text(String text, Object modifier, long color, long fontSize, Object a, Object b, long letterSpacing,
            Object decoration, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Object style,
            Object composer, int changed, int changed1, int defaults) {
        Object weight = a instanceof FontWeights.Weight ? a : b instanceof FontWeights.Weight ? b : null;
        TextStyle textStyle = style instanceof TextStyle ? (TextStyle) style : null;
        int mask = (modifier instanceof ContextElementBase ? 0 : 2)
                | ((defaults & 4) != 0 || color == 0L ? 4 : 0)
                | ((defaults & 8) != 0 || fontSize == 0L ? 8 : 0)
                | (weight == null ? 32 : 0)
                | ((defaults & (1 << 7)) != 0 || letterSpacing == 0L ? 64 : 0)
                | ((defaults & (1 << 10)) != 0 || lineHeight == 0L ? 256 : 0)
                | ((defaults & (1 << 11)) != 0 ? 512 : 0)
                | ((defaults & (1 << 12)) != 0 ? 1024 : 0)
                | ((defaults & (1 << 13)) != 0 ? 2048 : 0)
                | (textStyle == null ? 1 << 13 : 0);
        Text.text(text, modifier instanceof ContextElementBase ? (ContextElementBase) modifier : null, color, fontSize, null,
                weight, letterSpacing, decoration, lineHeight, overflow, softWrap, maxLines, minLines, textStyle, composer,
                changed, changed1, mask);
    }

    public static void Text(String text, Object modifier, long color, long fontSize, Object a, Object b, long letterSpacing,
            Object decoration, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Object style,
            Object composer, int changed, int changed1, int defaults) {
        text(text, modifier, color, fontSize, a, b, letterSpacing, decoration, lineHeight, overflow, softWrap, maxLines,
                minLines, style, composer, changed, changed1, defaults);
    }

    public static void b(String text, Object modifier, long color, long fontSize, Object a, Object b, long letterSpacing,
            Object decoration, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Object style,
            Object composer, int changed, int changed1, int defaults) {
        text(text, modifier, color, fontSize, a, b, letterSpacing, decoration, lineHeight, overflow, softWrap, maxLines,
                minLines, style, composer, changed, changed1, defaults);
    }
}
