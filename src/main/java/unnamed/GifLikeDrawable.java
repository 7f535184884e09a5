package unnamed;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;

import java.util.List;

/**
 * An animated image as a drawable: it draws its frames in turn, each scaled to the bounds and
 * held for its own duration, looping while started.
 */
public final class GifLikeDrawable extends Drawable implements Animatable, Runnable {
    public final List<? extends TimedFrame> frames;
    private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private int index;
    private boolean running;

    public GifLikeDrawable(List<? extends TimedFrame> frames) {
        if (frames.isEmpty()) {
            throw new IllegalArgumentException("An animated image needs at least one frame");
        }
        this.frames = frames;
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.drawBitmap(frames.get(index).bitmap, null, getBounds(), paint);
    }

    @Override
    public void start() {
        if (!running && frames.size() > 1) {
            running = true;
            scheduleSelf(this, SystemClock.uptimeMillis() + frames.get(index).durationMs);
        }
    }

    @Override
    public void stop() {
        running = false;
        unscheduleSelf(this);
    }

    @Override
    public boolean isRunning() {
        return running;
    }

    /** Shows the next frame and schedules the one after it. */
    @Override
    public void run() {
        index = (index + 1) % frames.size();
        invalidateSelf();
        if (running) {
            scheduleSelf(this, SystemClock.uptimeMillis() + frames.get(index).durationMs);
        }
    }

    @Override
    public int getIntrinsicWidth() {
        return frames.get(0).bitmap.getWidth();
    }

    @Override
    public int getIntrinsicHeight() {
        return frames.get(0).bitmap.getHeight();
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
