/*
 * Primitive string value backed by a byte array; text, hash, equality, encoding and size are all
 * derived from those bytes.
 */
package unnamed;

import java.io.IOException;
import java.util.Arrays;

public final class OctetString extends AsnPrimitive implements AsnString {

   public final byte[] bytes;

   public OctetString(byte[] bytes) {
      // The caller's array is stored by reference, so later changes to it show through in every
      // method.
      this.bytes = bytes;
   }

   @Override
   public final String getString() {
      return StringCodec.fromBytes(this.bytes);
   }

   @Override
   public final int hashCode() {
      return IoStreams.hashBytes(this.bytes);
   }

   @Override
   public final boolean equalsPrimitive(AsnPrimitive other) {
      if (!(other instanceof OctetString)) {
         return false;
      } else {
         OctetString that = (OctetString) other;
         // Compares contents, so two distinct arrays holding the same bytes are equal.
         return Arrays.equals(this.bytes, that.bytes);
      }
   }

   @Override
   public final void encode(MultiTypeWrapper wrapper, boolean withTag) throws IOException {
      // Writes the bytes as a field numbered 27, with or without the tag as requested.
      wrapper.writeFieldBytes(27, withTag, this.bytes);
   }

   @Override
   public final boolean isConstructed() {
      return false;
   }

   @Override
   public final int encodedLength(boolean withTag) {
      // The size depends only on the byte count and the tag choice, matching what encode writes.
      return MultiTypeWrapper.getTaggedSize(this.bytes.length, withTag);
   }

   @Override
   public final String toString() {
      return StringCodec.fromBytes(this.bytes);
   }
}
