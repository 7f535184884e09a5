package unnamed;

import android.graphics.Bitmap;

/**
 * Options of one image load, handed from the request down to loaders, fetchers and decoders.
 */
public final class ImageLoadOptions {
    /** The pixel format decoded bitmaps are asked for. */
    public Bitmap.Config config = Bitmap.Config.ARGB_8888;
}
