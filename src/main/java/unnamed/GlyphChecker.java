package unnamed;

import android.text.TextPaint;

/** Tells whether the system font draws a character sequence (DefaultGlyphChecker), with a paint of its own. */
public final class GlyphChecker {
    /** A string builder per thread, reused for each check. */
    public static final ThreadLocal<StringBuilder> builderCache = new ThreadLocal<>();
    public final TextPaint paint = new TextPaint();

    public GlyphChecker() {
        paint.setTextSize(10f);
    }
}
