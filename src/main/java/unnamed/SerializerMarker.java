package unnamed;

/**
 * The serializer type under its short name: every {@link KSerializer} is one, so arrays of child
 * serializers can be declared either way.
 */
public interface SerializerMarker {
}
