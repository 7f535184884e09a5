package unnamed;

import java.io.File;

/**
 * Reads settings.json for code that runs before the settings view model exists, through the
 * settings store (TypedDelegate.load): an unreadable file falls back to its .bak copy, and a
 * missing file gives the defaults of a fresh install.
 */
public final class SettingsRepository {
    public final File file;

    public SettingsRepository(File file) {
        this.file = file;
    }

    /** The settings, or a Failure when the file exists but neither it nor its .bak decodes. */
    public Object loadSettings() {
        Object loaded = new TypedDelegate(file).load();
        return loaded instanceof FailureResult ? new Failure(((FailureResult) loaded).exception) : loaded;
    }
}
