package unnamed;

public final class SerializerHolder5 {
   /**
    * Always returns the same shared instance.
    */
   public final de1 serializer() {
      return SerializerObject.INSTANCE;
   }
}
