package unnamed;

import android.graphics.Bitmap;

/** An image to draw (ImageBitmap) backed by a platform bitmap. */
public final class ImageSource {
    public final Bitmap bitmap;

    public ImageSource(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
