package unnamed;

import android.util.Log;

import app.brix.core.AppSettings$$serializer;
import app.brix.core.MoblinkSettings;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * Reads settings.json for code that runs before the settings view model exists. The file is
 * decoded and migrated (AppSettings.normalized); an unreadable file falls back to its .bak copy,
 * and a missing file gives the defaults of a fresh install.
 */
public final class SettingsRepository {
    public final File file;
    public final JsonFormat json = JsonFactory.create(new ConfigBlock((byte) 5));

    public SettingsRepository(File file) {
        this.file = file;
    }

    /** The settings, or a Failure when the file exists but neither it nor its .bak decodes. */
    public Object loadSettings() {
        File backup = new File(file.getParent(), file.getName() + ".bak");
        Object main = file.exists() ? read(file) : null;
        if (main != null && !(main instanceof Failure)) {
            return main;
        }
        if (backup.exists()) {
            Object restored = read(backup);
            if (!(restored instanceof Failure)) {
                Log.w("SettingsStore", "settings.json unreadable, restored from .bak");
                return restored;
            }
        }
        if (main != null) {
            return main;
        }
        // A fresh install: the default stream profile, onboarding not done yet, and a random relay password.
        return AppSettings.copy(StreamDefaults.createDefaultStream(), null, null, null, null, null, null, null, null, null, null, null,
                new MoblinkSettings(StreamDefaults.generateRandomCode(), 11), null, null, null, Boolean.FALSE, null, null,
                0xFFFFF & ~0x2000 & ~0x20000);
    }

    private Object read(File source) {
        try {
            String text = new String(Files.readAllBytes(source.toPath()), StandardCharsets.UTF_8);
            return ((AppSettings) json.decodeFromString(AppSettings$$serializer.INSTANCE, text)).normalized();
        } catch (Throwable e) {
            return new Failure(e);
        }
    }
}
