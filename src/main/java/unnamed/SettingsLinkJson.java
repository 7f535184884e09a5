package unnamed;

/** The Json instance that settings links are written and read with: unknown keys are skipped. */
public final class SettingsLinkJson {
    public static final ConfiguredJson a = JsonFactory.create(new ConfigBlock((byte) 5));

    private SettingsLinkJson() {
    }
}
