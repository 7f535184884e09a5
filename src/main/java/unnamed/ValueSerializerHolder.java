/*
 * serializer() returns StreamDtoSerializer.instance on every call and never builds a new
 * serializer.
 */
package unnamed;

public final class ValueSerializerHolder {
    public final KSerializer serializer() {
        return StreamDtoSerializer.instance;
    }
}
