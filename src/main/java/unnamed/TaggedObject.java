/*
 * Tags an object with a kind byte through TaggedContainer and rejects the stream and focus
 * operations. write, flush, close, read and accept each throw UnsupportedOperationException as
 * soon as they are called.
 */
package unnamed;

public final class TaggedObject extends TaggedContainer {

   public TaggedObject(Object obj, byte kind) {
      super(obj, kind);
   }

   // The stream and focus roles of TaggedContainer belong to other kinds; this one has none.
   @Override
   public void write(DataBuffer data) {
      throw new UnsupportedOperationException("TaggedObject is not a stream");
   }

   @Override
   public void flush() {
      throw new UnsupportedOperationException("TaggedObject is not a stream");
   }

   @Override
   public void close() {
      throw new UnsupportedOperationException("TaggedObject is not a stream");
   }

   @Override
   public Callback0 read(DataBuffer buf) {
      throw new UnsupportedOperationException("TaggedObject is not a stream");
   }

   @Override
   public void accept(FocusNode visitor) {
      throw new UnsupportedOperationException("TaggedObject is not a focus target");
   }
}
