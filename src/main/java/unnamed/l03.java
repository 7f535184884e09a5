package unnamed;

/** The Json instance that settings links are written and read with: unknown keys are skipped. */
public final class l03 {
    public static final ConfiguredJson a = JsonFactory.create(new ConfigBlock((byte) 5));

    private l03() {
    }
}
