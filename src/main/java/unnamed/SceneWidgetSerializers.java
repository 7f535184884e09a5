package unnamed;

public final class SceneWidgetSerializers {
   /**
    * Every call returns the one serializer held by SerializerHolder.LAZY.
    */
   public final KSerializer serializer() {
      return (KSerializer)SerializerHolder.LAZY.getValue();
   }
}
