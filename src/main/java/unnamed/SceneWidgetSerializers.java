package unnamed;

import app.brix.core.SceneWidget$$serializer;

public final class SceneWidgetSerializers {
   /**
    * Every call returns the one generated SceneWidget serializer.
    */
   public final KSerializer serializer() {
      return SceneWidget$$serializer.INSTANCE;
   }
}
