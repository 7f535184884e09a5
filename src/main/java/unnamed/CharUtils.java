package unnamed;

/** Hex digit value of a character, or -1. */
public final class CharUtils {
    private CharUtils() {
    }

    public static int hexValue(char c) {
        return Character.digit(c, 16);
    }
}
