/*
 * Runnable that defers a static GlStreamInterface call using a stored stream and timestamp: mode 0
 * runs GlStreamInterface.e, and every other mode runs GlStreamInterface.a.
 */
package unnamed;

import com.pedro.library.view.GlStreamInterface;

public final class StreamRunnable implements Runnable {
   public final byte mode;
   public final GlStreamInterface stream;
   public final long timestamp;

   @Override
   public final void run() {
      byte mode = this.mode;
      long timestamp = this.timestamp;
      GlStreamInterface stream = this.stream;
      switch(mode) {
      case 0:
         GlStreamInterface.e(stream, timestamp);
         break;
      default:
         GlStreamInterface.a(stream, timestamp);
      }

   }

   public StreamRunnable(GlStreamInterface stream, long timestamp, byte mode) {
      this.mode = mode;
      this.stream = stream;
      this.timestamp = timestamp;
   }
}
