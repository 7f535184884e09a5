/*
 * Converts StreamDto to and from a structure of two strings, url at index 0 and key at index 1,
 * described by a descriptor built once in the static initializer. Serializing leaves out an empty
 * string unless the encoder asks for defaults. Deserializing reads element indices until -1,
 * records each field it saw in a bitmask, and passes that mask to the StreamDto constructor with
 * the read values.
 */
package unnamed;

public final class KickStreamDtoSerializer implements NestedSerializer {
   private static final Descriptor descriptor;
   public static final KickStreamDtoSerializer INSTANCE = new KickStreamDtoSerializer();

   static {
      // INSTANCE is declared above this block, so it is already set when passed in here; both
      // elements are added with the flag true.
      GeneratedSerialDescriptor serialDescriptor = new GeneratedSerialDescriptor("app.brix.streaming.kick.StreamDto", INSTANCE, 2);
      serialDescriptor.addElement("url", true);
      serialDescriptor.addElement("key", true);
      descriptor = serialDescriptor;
   }

   public KickStreamDtoSerializer() {
   }

   @Override
   public final KSerializer[] childSerializers() {
      StringSerializer stringSerializer = StringSerializer.INSTANCE;
      KSerializer[] serializers = new KSerializer[]{stringSerializer, stringSerializer};
      return serializers;
   }

   @Override
   public final Descriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(WriterBuffer encoder, Object value) {
      StreamDto dto = (StreamDto) value;
      // getClass throws NullPointerException on a null value before any output is started.
      dto.getClass();
      String key = dto.key;
      String url = dto.url;
      Descriptor descriptor = KickStreamDtoSerializer.descriptor;
      WriterBuffer composite = encoder.beginStructure(descriptor);
      // An empty url is skipped unless defaults must be written; a decoder then never sees index 0
      // and leaves bit 1 of the mask clear.
      if (composite.shouldEncodeElementDefault(descriptor) || !Images.areEqual(url, "")) {
         composite.encodeStringElement(descriptor, 0, url);
      }

      if (composite.shouldEncodeElementDefault(descriptor) || !Images.areEqual(key, "")) {
         composite.encodeStringElement(descriptor, 1, key);
      }

      composite.endStructure(descriptor);
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      Descriptor descriptor = KickStreamDtoSerializer.descriptor;
      CompositeDecoder composite = decoder.decodeStructure(descriptor);
      boolean reading = true;
      // Bit 1 marks url read, bit 2 marks key read; for example, input holding only key gives mask
      // 2.
      int mask = 0;
      String key = null;
      String url = null;

      while (reading) {
         int index = composite.decodeElementIndex(descriptor);
         if (index != -1) {
            if (index != 0) {
               if (index != 1) {
                  ThrowHelpers.unknownField(index);
                  return null;
               }

               key = composite.decodeStringElement(descriptor, 1);
               mask |= 2;
            } else {
               url = composite.decodeStringElement(descriptor, 0);
               mask |= 1;
            }
         } else {
            reading = false;
         }
      }

      composite.endStructure(descriptor);
      // Fields that were not read stay null, and the mask tells StreamDto which ones arrived.
      return new StreamDto(url, mask, key);
   }
}
