package unnamed;

import app.brix.core.StreamProfile$$serializer;

/** Companion of StreamProfile: gives its serializer. */
public final class StreamProfileCompanion {
    public final KSerializer serializer() {
        return StreamProfile$$serializer.INSTANCE;
    }
}
