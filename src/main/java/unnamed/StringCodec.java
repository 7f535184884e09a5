package unnamed;

/** Text of an 8-bit string value: each byte is one character (ISO-8859-1). */
public final class StringCodec {
    private StringCodec() {
    }

    public static String fromBytes(byte[] data) {
        return ByteStrings.decode(data);
    }
}
