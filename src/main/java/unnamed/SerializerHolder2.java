/*
 * Returns the HolderSerializer singleton.
 */
package unnamed;

public final class SerializerHolder2 {
    public final KSerializer serializer() {
        return HolderSerializer.INSTANCE;
    }
}
