package unnamed;

import app.brix.core.QuickButtonConfig$$serializer;

/** Companion of QuickButtonConfig: gives its serializer. */
public final class QuickButtonConfigCompanion {
    public final KSerializer serializer() {
        return QuickButtonConfig$$serializer.INSTANCE;
    }
}
