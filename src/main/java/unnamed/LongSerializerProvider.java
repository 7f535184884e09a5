/*
 * Each call returns the same shared ModelSerializer.INSTANCE.
 */
package unnamed;

public final class LongSerializerProvider {
    public final KSerializer serializer() {
        return ModelSerializer.INSTANCE;
    }
}
