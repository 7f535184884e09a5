package unnamed;

/** String helpers: blank tests, searches, trimming and cutting at a delimiter. */
public final class StringSearchUtils {
    private StringSearchUtils() {
    }

    /** True when s is empty or only whitespace. */
    public static boolean Y(CharSequence s) {
        for (int i = 0; i < s.length(); i++) {
            if (!Character.isWhitespace(s.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    public static boolean P(CharSequence s, char c) {
        return indexOf(s, c, 0) >= 0;
    }

    private static int indexOf(CharSequence s, char c, int start) {
        for (int i = Math.max(start, 0); i < s.length(); i++) {
            if (s.charAt(i) == c) {
                return i;
            }
        }
        return -1;
    }

    /** Index of c from start, or -1. defaults marks arguments to take their defaults: 2 start (0). */
    public static int V(CharSequence s, char c, int start, int defaults) {
        return indexOf(s, c, (defaults & 2) != 0 ? 0 : start);
    }

    public static int Z(CharSequence s, char c, int start, int defaults) {
        return V(s, c, start, defaults);
    }

    /**
     * Index of text from start, or -1. defaults marks arguments to take their defaults: 2 start
     * (0), 4 ignoreCase (false).
     */
    public static int W(CharSequence s, String text, int start, boolean ignoreCase, int defaults) {
        if ((defaults & 2) != 0) {
            start = 0;
        }
        if ((defaults & 4) != 0) {
            ignoreCase = false;
        }
        return kotlin.text.StringsKt.indexOf(s, text, start, ignoreCase);
    }

    /** s up to the first delimiter, or all of s when it has none. */
    public static String m0(String s, char delimiter) {
        int index = s.indexOf(delimiter);
        return index < 0 ? s : s.substring(0, index);
    }

    public static String n0(String s, String delimiter) {
        int index = s.indexOf(delimiter);
        return index < 0 ? s : s.substring(0, index);
    }

    /** s without prefix at its start, when it has it. */
    public static String d0(String prefix, String s) {
        return s.startsWith(prefix) ? s.substring(prefix.length()) : s;
    }

    public static CharSequence q0(String s) {
        return s.trim();
    }

    /** s without trailing c characters. */
    public static String r0(String s, char c) {
        int end = s.length();
        while (end > 0 && s.charAt(end - 1) == c) {
            end--;
        }
        return s.substring(0, end);
    }

    /** The first n characters of s (all of s when it is shorter). */
    public static String p0(int n, String s) {
        return s.substring(0, Math.min(n, s.length()));
    }
}
