package unnamed;

import app.brix.core.ServerProfile$$serializer;

/** Companion of ServerProfile: gives its serializer. */
public final class ServerProfileCompanion {
    public final KSerializer serializer() {
        return ServerProfile$$serializer.INSTANCE;
    }
}
