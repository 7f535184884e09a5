/*
 * Hands out the shared AudioSettings serializer singleton on every call.
 */
package unnamed;

import app.brix.core.AudioSettings$$serializer;

public final class AudioSettingsCompanion {

    public final KSerializer serializer() {
        return AudioSettings$$serializer.INSTANCE;
    }
}
