package unnamed;

/** Hex decoding under the name the prime-curve code uses. */
public final class PrimeCurveHexDecoder {
    private PrimeCurveHexDecoder() {
    }

    public static byte[] a(String hex) {
        return HexCodec.decode(hex);
    }
}
