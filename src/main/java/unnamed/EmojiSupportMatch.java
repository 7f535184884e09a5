/*
 * Wraps an int emoji-support mode, and compares, hashes and prints instances by that value alone.
 */
package unnamed;

public final class EmojiSupportMatch {

    public final int value;

    public EmojiSupportMatch(int value) {
        this.value = value;
    }

    public static String asString(int i) {
        // Values 0, 1 and 2 give Default, None and All; any other value, such as 7, prints as an
        // Invalid(value=…) string that contains the number.
        return i == 0 ? "EmojiSupportMatch.Default" : i == 1 ? "EmojiSupportMatch.None" : i == 2 ? "EmojiSupportMatch.All" : ObjectHelpers.concat("Invalid(value=", i, ")");
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof EmojiSupportMatch) && this.value == ((EmojiSupportMatch) obj).value;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.value);
    }

    @Override
    public final String toString() {
        return asString(this.value);
    }
}
