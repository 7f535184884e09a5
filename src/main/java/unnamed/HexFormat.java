package unnamed;

/** Number to text in a given radix; also the least DH group size a TLS cipher suite needs (normalize). */
public final class HexFormat {
    private HexFormat() {
    }

    public static String format(int radix, long value) {
        return Long.toString(value, radix);
    }

    /** value read as an unsigned 64-bit number. */
    public static String unsignedToString(int radix, long value) {
        return Long.toUnsignedString(value, radix);
    }

    /**
     * The least finite-field (DH) group size in bits a TLS cipher suite asks for: 1 (any group)
     * for a suite with a DH or DHE key exchange, 0 for the rest.
     */
    public static int normalize(int cipherSuite) {
        for (int i = 0; i < DH_SUITES.length; i += 2) {
            if (cipherSuite >= DH_SUITES[i] && cipherSuite <= DH_SUITES[i + 1]) {
                return 1;
            }
        }
        return 0;
    }

    // Ranges (first, last) of the IANA cipher suites with DH_DSS, DH_RSA, DHE_DSS, DHE_RSA, DH_anon
    // or DHE_PSK key exchange.
    private static final int[] DH_SUITES = {
        0x000B, 0x001B, 0x0030, 0x0034, 0x0036, 0x003A, 0x003E, 0x0040, 0x0042, 0x0046,
        0x0067, 0x006D, 0x0085, 0x0089, 0x008E, 0x0091, 0x0097, 0x009B, 0x009E, 0x00A7,
        0x00AA, 0x00AB, 0x00B2, 0x00B5, 0x00BB, 0x00BF, 0x00C1, 0x00C5, 0xC03E, 0xC047,
        0xC052, 0xC05B, 0xC066, 0xC067, 0xC06C, 0xC06D, 0xC07C, 0xC085, 0xC090, 0xC091,
        0xC096, 0xC097, 0xC09E, 0xC09F, 0xC0A2, 0xC0A3, 0xC0A6, 0xC0A7, 0xC0AA, 0xC0AB,
        0xCCAA, 0xCCAA, 0xCCAD, 0xCCAD
    };
}
