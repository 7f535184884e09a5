package unnamed;

/** The serializer of a JSON object's keys (strings), under the name the object serializer uses. */
public interface KeySerializer extends KSerializer {
    KeySerializer INSTANCE = StringSerializer.INSTANCE;
}
