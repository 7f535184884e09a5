package unnamed;

import android.graphics.Bitmap;

/**
 * A bitmap resource together with the pool it goes back to.
 */
public final class PooledBitmap implements ResourceHandle {
    public final BitmapStore store;
    public final Bitmap bitmap;

    public PooledBitmap(BitmapStore store, Bitmap bitmap) {
        this.store = store;
        this.bitmap = bitmap;
    }

    @Override
    public Bitmap get() {
        return bitmap;
    }
}
