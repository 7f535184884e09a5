package unnamed;

import app.brix.core.ConnectionPriority$$serializer;

/** Companion of ConnectionPriority: gives its serializer. */
public final class ConnectionPriorityCompanion {
    public final KSerializer serializer() {
        return ConnectionPriority$$serializer.INSTANCE;
    }
}
