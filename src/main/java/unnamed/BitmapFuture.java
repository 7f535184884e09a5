package unnamed;

import android.graphics.Bitmap;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * The target of a bitmap load that a thread can wait on. width and height are the size the
 * bitmap is wanted at; Integer.MIN_VALUE for both asks for the image's own size. get() blocks
 * until the load ends and gives the bitmap, or throws ExecutionException with the load's error.
 */
public final class BitmapFuture implements Future<Bitmap> {
    public final int width;
    public final int height;
    private Bitmap bitmap;
    private Exception error;
    private boolean done;
    private boolean cancelled;

    public BitmapFuture(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public synchronized void onResourceReady(Bitmap bitmap) {
        if (!done) {
            this.bitmap = bitmap;
            done = true;
            notifyAll();
        }
    }

    public synchronized void onLoadFailed(Exception error) {
        if (!done) {
            this.error = error;
            done = true;
            notifyAll();
        }
    }

    @Override
    public synchronized boolean cancel(boolean mayInterruptIfRunning) {
        if (done) {
            return false;
        }
        cancelled = true;
        done = true;
        notifyAll();
        return true;
    }

    @Override
    public synchronized boolean isCancelled() {
        return cancelled;
    }

    @Override
    public synchronized boolean isDone() {
        return done;
    }

    @Override
    public synchronized Bitmap get() throws InterruptedException, ExecutionException {
        while (!done) {
            wait();
        }
        return result();
    }

    @Override
    public synchronized Bitmap get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        long deadline = System.nanoTime() + unit.toNanos(timeout);
        while (!done) {
            long left = deadline - System.nanoTime();
            if (left <= 0) {
                throw new TimeoutException();
            }
            TimeUnit.NANOSECONDS.timedWait(this, left);
        }
        return result();
    }

    private Bitmap result() throws ExecutionException {
        if (cancelled) {
            throw new CancellationException();
        }
        if (error != null) {
            throw new ExecutionException(error);
        }
        return bitmap;
    }
}
