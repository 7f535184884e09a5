package unnamed;

import app.brix.core.TwitchIntegration$$serializer;

public final class SerializerHolder {
   /**
    * Always returns the single Twitch settings serializer instance.
    */
   public final SerializerMarker serializer() {
      return TwitchIntegration$$serializer.INSTANCE;
   }
}
