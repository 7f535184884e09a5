/*
 * Serializes char arrays one element at a time on top of PrimitiveArraySerializer: decoding
 * appends each char to a growable builder, encoding writes the chars in index order, and empty()
 * supplies a zero-length array.
 */
package unnamed;

public final class CharArraySerializer extends PrimitiveArraySerializer {
   public static final CharArraySerializer INSTANCE = new CharArraySerializer(CharElementSerializer.INSTANCE);

   @Override
   public void readElement(ReaderBuffer decoder, int index, Object builder) {
      CharArrayBuilder charBuilder = (CharArrayBuilder)builder;
      char value = decoder.decodeCharElement(this.descriptor, index);
      PrimitiveBuilders.ensureRoom(charBuilder);
      // ensureRoom runs first so that the write at position stays inside the buffer; position then
      // moves up by one.
      charBuilder.buffer[charBuilder.position++] = value;
   }

   @Override
   public Object toBuilder(Object array) {
      char[] chars = (char[])array;
      CharArrayBuilder builder = new CharArrayBuilder();
      // The builder starts from the passed array itself, with position at its end, so decoded
      // elements append after the existing ones.
      builder.buffer = chars;
      builder.position = chars.length;
      builder.ensureCapacity(10);
      return builder;
   }

   @Override
   public Object empty() {
      return new char[0];
   }

   @Override
   public int getSize(Object array) {
      char[] chars = (char[])array;
      return chars.length;
   }

   @Override
   public void writeContent(WriterBuffer encoder, Object content, int size) {
      char[] chars = (char[])content;

      // Only the first size chars are written, and each is preceded by beginElement with its
      // index.
      for (int index = 0; index < size; index++) {
         char value = chars[index];
         encoder.beginElement(this.descriptor, index);
         encoder.encodeChar(value);
      }
   }

   public CharArraySerializer(KSerializer elementSerializer) {
      super(elementSerializer);
   }
}
