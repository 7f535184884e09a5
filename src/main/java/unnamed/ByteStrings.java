package unnamed;

/** Text of an 8-bit string value: each byte is one character (ISO-8859-1). */
public final class ByteStrings {
    private ByteStrings() {
    }

    public static String decode(byte[] data) {
        return new String(data, java.nio.charset.StandardCharsets.ISO_8859_1);
    }
}
