package unnamed;

import kotlin.text.StringsKt;

/** String helpers of the Kotlin standard library, for Java callers. */
public final class Strings {
    private Strings() {
    }

    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }

    /** Same as {@link #startsWith}. */
    public static boolean L(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }

    /** Null-safe, case-sensitive equality. */
    public static boolean equal(String first, String second) {
        return StringsKt.equals(first, second, false);
    }

    /** text repeated n times. */
    public static String repeat(int n, String text) {
        return StringsKt.repeat(text, n);
    }

    /** text with every oldValue replaced by newValue. */
    public static String replace(String text, String oldValue, String newValue) {
        return StringsKt.replace(text, oldValue, newValue, false);
    }

    public static Integer toIntOrNull(String text) {
        return StringsKt.toIntOrNull(text);
    }
}
