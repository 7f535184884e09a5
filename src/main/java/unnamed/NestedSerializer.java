package unnamed;

public interface NestedSerializer extends Serializer, Deserializer {
   // The element serializers in element order; implementations override one of the two names.
   default de1[] children() {
      return childSerializers();
   }

   default de1[] childSerializers() {
      return children();
   }
}
