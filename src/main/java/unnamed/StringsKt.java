package unnamed;

/**
 * String helpers of the Kotlin standard library, for Java callers. Where a call passes a mask,
 * its bits mark the arguments left at their defaults: 2 for startIndex, 4 for ignoreCase.
 */
public final class StringsKt {
    private StringsKt() {
    }

    public static boolean contains(CharSequence text, char c) {
        return kotlin.text.StringsKt.contains(text, c, false);
    }

    public static int indexOf(CharSequence text, String other, int startIndex, boolean ignoreCase, int mask) {
        return kotlin.text.StringsKt.indexOf(text, other, (mask & 2) != 0 ? 0 : startIndex, (mask & 4) == 0 && ignoreCase);
    }
}
