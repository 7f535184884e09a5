package unnamed;

import app.brix.core.SceneWidget$$serializer;

/** Companion of SceneWidget: gives its serializer. */
public final class SceneWidgetCompanion {
    public final KSerializer serializer() {
        return SceneWidget$$serializer.INSTANCE;
    }
}
