package unnamed;

/** The serializer of JSON values, under the name the JSON object serializer and a companion use. */
public interface ValueSerializer extends KSerializer {
    ValueSerializer INSTANCE = JsonElementSerializer.INSTANCE;
}
