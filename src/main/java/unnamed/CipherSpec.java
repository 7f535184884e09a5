/*
 * Holds a fixed catalogue of cipher settings, each pairing its own BlockSpec with a small variant
 * byte. The constants differ along three lines: the BlockSpec's first argument (16, 24 or 32, as
 * the name shows), its last byte argument (0 or 1), and the variant. For each first-argument value
 * there are exactly two BlockSpec argument sets, marked A and B in the names. Variant 0 appears
 * with every combination, while variants 1 to 4 each appear only with some of them. Each constant
 * builds a separate BlockSpec, so no two constants share a params object.
 */
package unnamed;

public final class CipherSpec {
    public static final CipherSpec KEY16_MODE0_VARIANT0_A = new CipherSpec(new BlockSpec(16, 22, 6, 33, 66, (byte) 0), 0);
    public static final CipherSpec KEY16_MODE0_VARIANT0_B = new CipherSpec(new BlockSpec(16, 7, 12, 14, 63, (byte) 0), 0);
    public static final CipherSpec KEY24_MODE0_VARIANT0_A = new CipherSpec(new BlockSpec(24, 22, 8, 33, 66, (byte) 0), 0);
    public static final CipherSpec KEY24_MODE0_VARIANT0_B = new CipherSpec(new BlockSpec(24, 7, 14, 17, 63, (byte) 0), 0);
    public static final CipherSpec KEY32_MODE0_VARIANT0_A = new CipherSpec(new BlockSpec(32, 17, 9, 35, 68, (byte) 0), 0);
    public static final CipherSpec KEY32_MODE0_VARIANT0_B = new CipherSpec(new BlockSpec(32, 8, 14, 22, 64, (byte) 0), 0);
    public static final CipherSpec KEY16_MODE1_VARIANT0_A = new CipherSpec(new BlockSpec(16, 22, 6, 33, 66, (byte) 1), 0);
    public static final CipherSpec KEY16_MODE1_VARIANT0_B = new CipherSpec(new BlockSpec(16, 7, 12, 14, 63, (byte) 1), 0);
    public static final CipherSpec KEY24_MODE1_VARIANT0_A = new CipherSpec(new BlockSpec(24, 22, 8, 33, 66, (byte) 1), 0);
    public static final CipherSpec KEY24_MODE1_VARIANT0_B = new CipherSpec(new BlockSpec(24, 7, 14, 17, 63, (byte) 1), 0);
    public static final CipherSpec KEY32_MODE1_VARIANT0_A = new CipherSpec(new BlockSpec(32, 17, 9, 35, 68, (byte) 1), 0);
    public static final CipherSpec KEY32_MODE1_VARIANT0_B = new CipherSpec(new BlockSpec(32, 8, 14, 22, 64, (byte) 1), 0);
    /**
     * From here on the variants are no longer zero. Variant 1 is paired only with the first
     * argument 16 and mode byte 0, variant 2 only with mode byte 0, variant 3 only with 16 and
     * mode byte 1, and variant 4 only with mode byte 1.
     */
    public static final CipherSpec KEY16_MODE0_VARIANT1_A = new CipherSpec(new BlockSpec(16, 22, 6, 33, 66, (byte) 0), 1);
    public static final CipherSpec KEY16_MODE0_VARIANT1_B = new CipherSpec(new BlockSpec(16, 7, 12, 14, 63, (byte) 0), 1);
    public static final CipherSpec KEY24_MODE0_VARIANT2_A = new CipherSpec(new BlockSpec(24, 22, 8, 33, 66, (byte) 0), 2);
    public static final CipherSpec KEY24_MODE0_VARIANT2_B = new CipherSpec(new BlockSpec(24, 7, 14, 17, 63, (byte) 0), 2);
    public static final CipherSpec KEY32_MODE0_VARIANT2_A = new CipherSpec(new BlockSpec(32, 17, 9, 35, 68, (byte) 0), 2);
    public static final CipherSpec KEY32_MODE0_VARIANT2_B = new CipherSpec(new BlockSpec(32, 8, 14, 22, 64, (byte) 0), 2);
    public static final CipherSpec KEY16_MODE1_VARIANT3_A = new CipherSpec(new BlockSpec(16, 22, 6, 33, 66, (byte) 1), 3);
    public static final CipherSpec KEY16_MODE1_VARIANT3_B = new CipherSpec(new BlockSpec(16, 7, 12, 14, 63, (byte) 1), 3);
    public static final CipherSpec KEY24_MODE1_VARIANT4_A = new CipherSpec(new BlockSpec(24, 22, 8, 33, 66, (byte) 1), 4);
    public static final CipherSpec KEY24_MODE1_VARIANT4_B = new CipherSpec(new BlockSpec(24, 7, 14, 17, 63, (byte) 1), 4);
    public static final CipherSpec KEY32_MODE1_VARIANT4_A = new CipherSpec(new BlockSpec(32, 17, 9, 35, 68, (byte) 1), 4);
    public static final CipherSpec KEY32_MODE1_VARIANT4_B = new CipherSpec(new BlockSpec(32, 8, 14, 22, 64, (byte) 1), 4);
    /**
     * Stored as a byte, so only values in the range -128 to 127 survive unchanged.
     */
    public final byte variant;
    public final BlockSpec params;

    public CipherSpec(BlockSpec params, int variant) {
        this.params = params;
        // The int is narrowed with no range check. All the constants here use 0 to 4, but an
        // argument of 200 would be stored as -56.
        this.variant = (byte) variant;
    }

}
