package unnamed;

/**
 * Material text (TextKt.Text) as the onboarding screen calls it: text, modifier, color,
 * fontSize, fontWeight, fontFamily, letterSpacing, textDecoration, lineHeight, overflow,
 * softWrap, maxLines, minLines, style, composer, changed, changed1, defaults. It is shown by
 * Text.text; the family is left to the style.
 */
public final class TextKt {
    private TextKt() {
    }

    public static void text(String text, ContextElementBase modifier, long color, long fontSize, Object fontWeight, Object fontFamily,
            long letterSpacing, Object textDecoration, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines,
            TextStyleSpec style, Composer composer, int changed, int changed1, int defaults) {
        Object given = style;
        TextStyle textStyle = given instanceof TextStyle ? (TextStyle) given : null;
        // Text.text takes the weight in slot 5 and a font style in slot 4; here slot 4 is the
        // weight and slot 5 the family.
        int mapped = (defaults & ~0x30) | 0x10 | ((defaults & 0x10) != 0 ? 0x20 : 0);
        if (textStyle == null) {
            mapped |= 1 << 13;
        }
        if (color == 0L) {
            mapped |= 4;
        }
        Text.text(text, modifier, color, fontSize, null, fontWeight, letterSpacing, textDecoration, lineHeight, overflow, softWrap,
                maxLines, minLines, textStyle, composer, changed, changed1, mapped);
    }
}
