package unnamed;

import app.brix.core.Scene$$serializer;

/** Companion of Scene: gives its serializer. */
public final class SceneCompanion {
    public final KSerializer serializer() {
        return Scene$$serializer.INSTANCE;
    }
}
