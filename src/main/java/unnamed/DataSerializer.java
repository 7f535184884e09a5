package unnamed;

/** A serializer of a data type; base type of {@link AbstractDataSerializer}. */
public interface DataSerializer extends KSerializer {
}
