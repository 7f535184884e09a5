package unnamed;

/** The serializer type as the chat readers cast to it; every class serializer is one. */
public interface Deserializer extends KSerializer {
}
