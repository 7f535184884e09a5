/*
 * Returns the shared SerializerObject.INSTANCE on every serializer call.
 */
package unnamed;

public final class SerializerHolder5 {
   public final SerializerMarker serializer() {
      return SerializerObject.INSTANCE;
   }
}
