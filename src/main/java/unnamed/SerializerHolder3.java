/*
 * Supplies the serializer, which is always MapWrapperSerializer's shared INSTANCE field.
 */
package unnamed;

public final class SerializerHolder3 {
    public final KSerializer serializer() {
        return MapWrapperSerializer.INSTANCE;
    }
}
