package unnamed;

import android.graphics.Bitmap;

/**
 * A frame decoded from a GIF, shown for the GIF's own delay.
 */
public final class GifFrame extends TimedFrame {
    public GifFrame(Bitmap bitmap, long delayMs) {
        super(bitmap, delayMs);
    }
}
