package unnamed;

public interface NestedSerializer extends Serializer, Deserializer {
   // The element serializers in element order; implementations override one of the two names.
   default SerializerMarker[] children() {
      return childSerializers();
   }

   default SerializerMarker[] childSerializers() {
      return children();
   }
}
