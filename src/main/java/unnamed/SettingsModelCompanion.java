package unnamed;

import app.brix.core.AppSettings$$serializer;

/** Companion of {@link AppSettings}: gives its serializer. */
public final class SettingsModelCompanion {
    public final KSerializer serializer() {
        return AppSettings$$serializer.INSTANCE;
    }
}
