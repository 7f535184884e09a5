package unnamed;

import android.graphics.Bitmap;

import com.bumptech.glide.gifdecoder.GifDecoder;

/**
 * Gives a GIF decoder its frame bitmaps and work arrays. Nothing is pooled: bitmaps and arrays
 * are made new, and a bitmap handed back is recycled.
 */
public final class Providers implements GifDecoder.BitmapProvider {
    public static final Providers gifBitmapProvider = new Providers();

    private Providers() {
    }

    @Override
    public Bitmap obtain(int width, int height, Bitmap.Config config) {
        return Bitmap.createBitmap(width, height, config);
    }

    @Override
    public void release(Bitmap bitmap) {
        bitmap.recycle();
    }

    @Override
    public byte[] obtainByteArray(int size) {
        return new byte[size];
    }

    /** Arrays are left to the garbage collector. */
    @Override
    public void release(byte[] bytes) {
    }

    @Override
    public int[] obtainIntArray(int size) {
        return new int[size];
    }

    /** Arrays are left to the garbage collector. */
    @Override
    public void release(int[] array) {
    }
}
