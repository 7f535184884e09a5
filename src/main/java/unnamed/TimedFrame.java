package unnamed;

import android.graphics.Bitmap;

/** One frame of an animated overlay (a GIF frame) and how long it shows. */
public class TimedFrame {
    public final Bitmap bitmap;
    public final long durationMs;

    public TimedFrame(Bitmap bitmap, long durationMs) {
        this.bitmap = bitmap;
        this.durationMs = durationMs;
    }
}
