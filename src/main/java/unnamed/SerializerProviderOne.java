/*
 * Returns the shared ArrayElementSerializer instance as a SerializerMarker.
 */
package unnamed;

public final class SerializerProviderOne {
    public final SerializerMarker serializer() {
        return ArrayElementSerializer.INSTANCE;
    }
}
