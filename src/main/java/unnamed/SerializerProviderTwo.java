/*
 * Returns the shared StreamsReplySerializer instance as a SerializerMarker.
 */
package unnamed;

public final class SerializerProviderTwo {
    public final SerializerMarker serializer() {
        return StreamsReplySerializer.INSTANCE;
    }
}
