package unnamed;

/**
 * Reads and writes one type through the encoder and decoder interfaces; the JSON format drives it.
 */
public interface KSerializer extends SerializerMarker {
    Descriptor getDescriptor();

    Object deserialize(Decoder decoder);

    void serialize(WriterBuffer encoder, Object value);

    /** Same as {@link #getDescriptor()}; some serializers ask for it under this name. */
    default Descriptor descriptor() {
        return getDescriptor();
    }
}
