/*
 * Hands out the shared ModelSerializer instance as a ValueSerializer.
 */
package unnamed;

public final class SerializerProvider {
   public final ValueSerializer serializer() {
      return ModelSerializer.INSTANCE;
   }
}
