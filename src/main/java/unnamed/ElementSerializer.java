package unnamed;

/** The serializer of JSON values under the name the JSON array descriptor uses. */
public interface ElementSerializer extends Serializer {
    ElementSerializer INSTANCE = JsonElementSerializer.INSTANCE;
}
