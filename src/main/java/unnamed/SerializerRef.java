package unnamed;

/** A serializer as a class-to-serializer table entry holds it. */
public interface SerializerRef extends KSerializer {
}
