package unnamed;

import android.text.StaticLayout;
import android.text.TextPaint;

/** The size of one line of placeholder text in a style: what an empty text field measures as. */
public final class Strings2 {
    public static final String DEFAULT_TEXT = "HHHHHHHHHH";

    private Strings2() {
    }

    /** The packed int size (width high, height low) of DEFAULT_TEXT on one line. */
    public static long measureDefaultSize(TextStyle style, Density density, FontFamilyResolver resolver) {
        TextPaint paint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
        float defaultSize = density.spToPx(14f);
        paint.setTextSize(TextStyle.isSpecified(style.fontSize) ? TextStyle.toPx(style.fontSize, density, defaultSize) : defaultSize);
        paint.setTypeface((resolver == null ? FontFamilyResolver.DEFAULT : resolver).resolve(style.fontWeight));
        int width = (int) Math.ceil(android.text.Layout.getDesiredWidth(DEFAULT_TEXT, paint));
        StaticLayout layout = StaticLayout.Builder.obtain(DEFAULT_TEXT, 0, DEFAULT_TEXT.length(), paint, Math.max(1, width))
                .setMaxLines(1).setIncludePad(false).build();
        return ((long) width << 32) | (layout.getHeight() & 0xffffffffL);
    }
}
