package unnamed;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

/**
 * A bitmap resource seen as a drawable: each get() wraps the bitmap in a new BitmapDrawable.
 */
public final class LazyDrawableHolder implements ResourceHandle {
    public final Resources resources;
    public final ResourceHandle bitmap;

    public LazyDrawableHolder(Resources resources, ResourceHandle bitmap) {
        this.resources = resources;
        this.bitmap = bitmap;
    }

    @Override
    public BitmapDrawable get() {
        return new BitmapDrawable(resources, (Bitmap) bitmap.get());
    }
}
