package unnamed;

/** String tests: L is startsWith, optionally ignoring case. */
public final class StringPrefixChecks {
    private StringPrefixChecks() {
    }

    public static boolean L(String text, String prefix, boolean ignoreCase) {
        return text.regionMatches(ignoreCase, 0, prefix, 0, prefix.length());
    }
}
