/*
 * Hands out the SharedConfig serializer singleton.
 */
package unnamed;

import app.brix.core.SharedConfig$$serializer;

public final class SharedConfigSerializers {
    public final KSerializer serializer() {
        return SharedConfig$$serializer.INSTANCE;
    }
}
