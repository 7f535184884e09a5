package unnamed;

/** Text of a visible-string value: each byte is one character (ISO-8859-1). */
public final class Hex {
    private Hex() {
    }

    public static String encode(byte[] bytes) {
        return new String(bytes, java.nio.charset.StandardCharsets.ISO_8859_1);
    }
}
