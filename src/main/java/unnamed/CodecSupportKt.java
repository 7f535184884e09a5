package unnamed;

/** The encoder capabilities, asked once per composition position and kept there. */
public final class CodecSupportKt {
    private CodecSupportKt() {
    }

    public static CodecSupport rememberCodecSupport(Composer composer) {
        Object slot = composer.rememberedValue();
        if (slot == Composer.EMPTY) {
            slot = new CodecSupport();
            composer.updateRememberedValue(slot);
        }
        return (CodecSupport) slot;
    }
}
