package unnamed;

import android.graphics.Bitmap;

/**
 * Takes back bitmaps that are no longer used.
 */
public interface BitmapRecycler {
    void put(Bitmap bitmap);
}
