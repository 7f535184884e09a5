/*
 * Returns the shared KickIntegration serializer singleton as a KSerializer.
 */
package unnamed;

import app.brix.core.KickIntegration$$serializer;

public final class KickIntegrationSerializers {
   public final KSerializer serializer() {
      return KickIntegration$$serializer.INSTANCE;
   }
}
