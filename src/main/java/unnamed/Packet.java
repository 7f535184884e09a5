package unnamed;

/**
 * The array is stored as given, not copied. length is kept apart from data.length.
 */
public final class Packet {
   public final byte[] data;
   public final int length;

   public Packet(byte[] data, int length) {
      this.data = data;
      this.length = length;
   }
}
