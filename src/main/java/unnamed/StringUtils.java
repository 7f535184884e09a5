package unnamed;

import java.util.List;
import kotlin.text.StringsKt;

/**
 * String helpers of the Kotlin standard library, for Java callers. Where a call passes a mask,
 * its bits mark the arguments left at their defaults: 2 for startIndex, 4 for ignoreCase.
 */
public final class StringUtils {
    private StringUtils() {
    }

    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    /** Same as {@link #isBlank}. */
    public static boolean Y(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    public static boolean contains(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }

    public static boolean endsWith(String text, String suffix) {
        return StringsKt.endsWith(text, suffix, false);
    }

    public static int indexOf(CharSequence text, char c, int startIndex, int mask) {
        return StringsKt.indexOf(text, c, (mask & 2) != 0 ? 0 : startIndex, false);
    }

    public static int indexOf(CharSequence text, String other, int startIndex, boolean ignoreCase) {
        return StringsKt.indexOf(text, other, startIndex, ignoreCase);
    }

    public static int lastIndexOf(CharSequence text, char c, int startIndex, int mask) {
        return StringsKt.lastIndexOf(text, c, (mask & 2) != 0 ? text.length() - 1 : startIndex, false);
    }

    /** The lines of text, split at \n, \r\n or \r. */
    public static List lines(CharSequence text) {
        return StringsKt.lines(text);
    }

    public static String removePrefix(String prefix, String text) {
        return StringsKt.removePrefix(text, prefix);
    }

    /** Same as {@link #removePrefix}. */
    public static String d0(String prefix, String text) {
        return StringsKt.removePrefix(text, prefix);
    }

    /** text without its first prefix.length() characters; the caller has checked the prefix. */
    public static String afterPrefix(String prefix, String text) {
        return text.substring(prefix.length());
    }

    /** Splits text at every one of the delimiters. */
    public static List split(CharSequence text, char[] delimiters) {
        return StringsKt.split(text, delimiters, false, 0);
    }

    public static String substringAfter(String text, char delimiter, String missingDelimiterValue) {
        return StringsKt.substringAfter(text, delimiter, missingDelimiterValue);
    }

    /** Same as {@link #substringAfter(String, char, String)}. */
    public static String j0(String text, char delimiter, String missingDelimiterValue) {
        return StringsKt.substringAfter(text, delimiter, missingDelimiterValue);
    }

    public static String substringAfterDelimiter(String text, String delimiter, String missingDelimiterValue) {
        return StringsKt.substringAfter(text, delimiter, missingDelimiterValue);
    }

    /** The part after the last delimiter, or the whole text when there is none. */
    public static String substringAfterLast(String text, char delimiter) {
        return StringsKt.substringAfterLast(text, delimiter, text);
    }

    /** Same as {@link #substringAfterLast}. */
    public static String l0(String text, char delimiter) {
        return StringsKt.substringAfterLast(text, delimiter, text);
    }

    /** The part before the first delimiter, or the whole text when there is none. */
    public static String substringBefore(String text, char delimiter) {
        return StringsKt.substringBefore(text, delimiter, text);
    }

    /** Same as {@link #substringBefore}. */
    public static String m0(String text, char delimiter) {
        return StringsKt.substringBefore(text, delimiter, text);
    }

    public static CharSequence trim(String text) {
        return StringsKt.trim(text);
    }

    /** The first n characters of text, or all of it when shorter. */
    public static String truncate(int n, String text) {
        return StringsKt.take(text, n);
    }
}
