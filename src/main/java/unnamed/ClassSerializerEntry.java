/*
 * An immutable pair that links a Java class to the SerializerRef used for it; the constructor sets
 * both fields once.
 */
package unnamed;

public final class ClassSerializerEntry {
    public final Class javaClass;
    public final SerializerRef serializer;

    public ClassSerializerEntry(Class javaClass, SerializerRef serializer) {
        this.javaClass = javaClass;
        this.serializer = serializer;
    }
}
