package unnamed;

/** The serializer type under the name a serializable type's companion returns it by. */
public interface TypeSerializer extends KSerializer {
}
