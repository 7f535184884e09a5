package unnamed;

import app.brix.core.MoblinkSettings$$serializer;

/** Companion of MoblinkSettings: gives its serializer. */
public final class MoblinkSettingsCompanion {
    public final KSerializer serializer() {
        return MoblinkSettings$$serializer.INSTANCE;
    }
}
