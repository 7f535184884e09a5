/*
 * Per-channel record holding the codec it was built with, its own new ChannelBuffer, and a closed
 * flag that starts false.
 */
package unnamed;

public final class ChannelState {
   public boolean closed;
   public final ChannelBuffer buffer;
   public final Codec codec;

   public ChannelState(Codec codec) {
      this.closed = false;
      this.buffer = new ChannelBuffer();
      this.codec = codec;
   }
}
