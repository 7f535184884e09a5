/*
 * Returns the serializer held in SerializableModel.cachedSerializer, reading the cached value on
 * each call.
 */
package unnamed;

public final class PlatformSerializerProvider {
    public final KSerializer serializer() {
        return (KSerializer) SerializableModel.cachedSerializer.getValue();
    }
}
