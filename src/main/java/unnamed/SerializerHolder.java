package unnamed;

public final class SerializerHolder {
   /**
    * Always returns the single TwitchSettingsSerializer instance.
    */
   public final de1 serializer() {
      return TwitchSettingsSerializer.INSTANCE;
   }
}
