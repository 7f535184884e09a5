/*
 * Supplies the generated AppSettings serializer singleton.
 */
package unnamed;

import app.brix.core.AppSettings$$serializer;

public final class AppSettingsSerializers {
   public final KSerializer serializer() {
      return AppSettings$$serializer.INSTANCE;
   }
}
