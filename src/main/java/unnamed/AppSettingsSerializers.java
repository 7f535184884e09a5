package unnamed;

public final class AppSettingsSerializers {
   /**
    * Always returns the shared AppSettingsSerializer.INSTANCE rather than a new serializer.
    */
   public final KSerializer serializer() {
      return AppSettingsSerializer.INSTANCE;
   }
}
