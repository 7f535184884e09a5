package unnamed;

/** A configuration block for {@link JsonFactory}, chosen by kind. */
public final class ConfigBlock {
    public final byte kind;

    public ConfigBlock(byte kind) {
        this.kind = kind;
    }

    public void invoke(JsonBuilder builder) {
        switch (kind) {
            case 5:
                // settings.json: keys written by another app version are skipped rather than
                // making the whole file unreadable.
                builder.ignoreUnknownKeys = true;
                return;
            default:
                throw new IllegalStateException("No JSON configuration of kind " + kind);
        }
    }
}
