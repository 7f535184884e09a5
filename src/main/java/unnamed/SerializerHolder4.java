/*
 * Hands out the shared HolderSerializer instance whenever a serializer is requested.
 */
package unnamed;

public final class SerializerHolder4 {
    public final TypeSerializer serializer() {
        return HolderSerializer.INSTANCE;
    }
}
