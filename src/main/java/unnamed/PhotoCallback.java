package unnamed;

import android.graphics.Bitmap;

/** Receives a snapshot of the stream picture, or null when none could be taken. */
public interface PhotoCallback {
    void onResult(Bitmap bitmap);
}
