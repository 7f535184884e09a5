package unnamed;

import android.graphics.Bitmap;

/**
 * Told by a bitmap decoder when the image bounds have been read (markComplete) and when the
 * decode finished (onDecodeComplete, which may throw an error the source stream captured).
 */
public interface DecodeCallbacks {
    void markComplete();

    void onDecodeComplete(BitmapRecycler recycler, Bitmap bitmap);
}
