package unnamed;

/** Hex decoding under the name the prime-curve code uses. */
public final class a31 {
    private a31() {
    }

    public static byte[] a(String hex) {
        return HexCodec.decode(hex);
    }
}
