package unnamed;

/** The serializer type as the JSON save and load code casts to it; every class serializer is one. */
public interface Serializer extends KSerializer {
}
