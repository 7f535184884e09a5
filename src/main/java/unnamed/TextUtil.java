package unnamed;

import kotlin.text.StringsKt;

/** Text helpers; a mask bit 2 leaves startIndex at 0. */
public final class TextUtil {
    private TextUtil() {
    }

    public static int indexOf(CharSequence text, char c, int startIndex, int mask) {
        return StringsKt.indexOf(text, c, (mask & 2) != 0 ? 0 : startIndex, false);
    }

    /** The first n characters of text, or all of it when shorter. */
    public static String take(int n, String text) {
        return StringsKt.take(text, n);
    }
}
