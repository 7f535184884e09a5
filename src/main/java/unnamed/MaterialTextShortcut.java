package unnamed;

/** The Material Text composable; see {@link Text#text}. */
public final class MaterialTextShortcut {
    private MaterialTextShortcut() {
    }

    public static void b(String text, ContextElementBase modifier, long color, long fontSize, Object fontStyle,
            Object fontWeight, long letterSpacing, Object textDecoration, long lineHeight, int overflow, boolean softWrap,
            int maxLines, int minLines, TextStyle style, Object composer, int changed, int changed1, int defaults) {
        Text.text(text, modifier, color, fontSize, fontStyle, fontWeight, letterSpacing, textDecoration, lineHeight,
                overflow, softWrap, maxLines, minLines, style, composer, changed, changed1, defaults);
    }
}
