package unnamed;

/**
 * The array is stored as given, not copied. length is kept apart from data.length.
 */
public final class Packet {
   public final byte[] data;
   public final int length;
   // The same two values under the names a hash-tree node (node value and height) is read by.
   public final byte[] value;
   public final int height;

   public Packet(byte[] data, int length) {
      this.data = data;
      this.length = length;
      this.value = data;
      this.height = length;
   }

   /** A media packet of a packetizer: its payload, timestamp and whether it is audio or video. */
   public Packet(byte[] data, long timestamp, int length, MediaType type) {
      this(data, length);
      this.timestamp = timestamp;
      this.type = type;
   }

   public long timestamp;
   public MediaType type;
}
