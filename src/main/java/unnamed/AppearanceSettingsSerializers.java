package unnamed;

import app.brix.core.AppearanceSettings$$serializer;

/** Companion of AppearanceSettings: gives its serializer. */
public final class AppearanceSettingsSerializers {
    public final KSerializer serializer() {
        return AppearanceSettings$$serializer.INSTANCE;
    }
}
