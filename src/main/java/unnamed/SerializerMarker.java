package unnamed;

/**
 * The serializer type: every {@link KSerializer} is one, so arrays of child
 * serializers can be declared either way.
 */
public interface SerializerMarker {
}
