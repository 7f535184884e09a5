package unnamed;

/** Lower-case hex digits, and the shared buffer a SHA-256 digest (32 bytes, 64 characters) is spelled into. */
public final class HexChars {
    public static final char[] digits = "0123456789abcdef".toCharArray();
    public static final char[] buffer = new char[64];

    private HexChars() {
    }
}
