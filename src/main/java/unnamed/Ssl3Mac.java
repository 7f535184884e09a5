package unnamed;

/** SSL 3.0 MAC pads (0x36 and 0x5C, 48 bytes) and the client sender label of its Finished hash. */
public final class Ssl3Mac {
    public static final byte[] PAD1 = fill((byte) 0x36);
    public static final byte[] PAD2 = fill((byte) 0x5C);
    public static final byte[] SENDER = {0x43, 0x4C, 0x4E, 0x54};

    private Ssl3Mac() {
    }

    private static byte[] fill(byte b) {
        byte[] pad = new byte[48];
        java.util.Arrays.fill(pad, b);
        return pad;
    }
}
