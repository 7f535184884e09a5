/*
 * Serves several unrelated roles through one object: it builds media loaders for a registry by
 * type byte, supplies the connectivity service, starts emoji metadata loading on a background
 * thread, and loads a file as a bitmap synchronously. The context is kept as given for type 4 or
 * through the three-argument constructor, and otherwise replaced by its application context.
 */
package unnamed;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;

import java.io.File;
import java.io.InputStream;
import java.util.Objects;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.function.Supplier;

public final class MediaLoaderFactory implements LoaderFactory, Supplier, EmojiMetadataLoader {

    public final Context context;
    public final byte type;

    public MediaLoaderFactory(Context context, byte type) {
        this.type = type;
        // Only type 4 keeps the caller's context; every other type stores the application context
        // instead.
        switch (type) {
            case 4 -> {
                this.context = context;
            }
            default -> {
                this.context = context.getApplicationContext();
            }
        }
    }

    /**
     * keepContext is never read; the context is stored unchanged whatever the type.
     */
    public MediaLoaderFactory(Context context, byte type, boolean keepContext) {
        this.type = type;
        this.context = context;
    }

    @Override
    public MediaLoader createLoader(LoaderRegistry registry) {
        Context c = this.context;
        // Types 0 to 2 pass this factory itself to ContextLoader, and 6 to 8 map to
        // ContextResourceLoader variants 0 to 2. Type 9 uses the registry's
        // Integer-to-AssetFileDescriptor loader, and any other value, such as 3, falls back to the
        // Integer-to-InputStream loader.
        return switch (this.type) {
            case 0 -> new ContextLoader(c, this);
            case 1 -> new ContextLoader(c, this);
            case 2 -> new ContextLoader(c, this);
            case 6 -> new ContextResourceLoader(c, (byte) 0);
            case 7 -> new ContextResourceLoader(c, (byte) 1);
            case 8 -> new ContextResourceLoader(c, (byte) 2);
            case 9 -> new ContextLoader(c, registry.getLoaderFor(Integer.class, AssetFileDescriptor.class));
            default -> new ContextLoader(c, registry.getLoaderFor(Integer.class, InputStream.class));
        };
    }

    @Override
    public Object get() {
        // The service is looked up from the stored context on each call.
        return (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    @Override
    public void load(MetadataLoadCallback callback) {
        NamedThreadFactory threadFactory = new NamedThreadFactory("EmojiCompatInitializer");
        LinkedBlockingDeque<Runnable> linkedBlockingDeque = new LinkedBlockingDeque<Runnable>();
        // With zero core threads, one maximum thread and an unbounded deque, tasks run one at a
        // time on a single worker, which allowCoreThreadTimeOut lets end after 15 idle seconds.
        ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(0, 1,
                15L, TimeUnit.SECONDS, linkedBlockingDeque, threadFactory);
        threadPoolExecutor.allowCoreThreadTimeOut(true);

        // load returns at once; the runnable receives the callback and the executor itself.
        threadPoolExecutor.execute(new DispatchRunnable2(this, callback, threadPoolExecutor, (byte) 1));
    }

    public TimedFrame loadBitmap(File file) throws InterruptedException, ExecutionException {
        BitmapRequest request = com.bumptech.glide.a.c(this.context).a().t(file);
        // Integer.MIN_VALUE is passed for both dimensions, and the same future is given as both
        // first and second argument.
        BitmapFuture sizeReadyCallback = new BitmapFuture(Integer.MIN_VALUE, Integer.MIN_VALUE);
        request.submitInto(sizeReadyCallback, sizeReadyCallback, request, StreamUtils.EXECUTOR);
        Bitmap bitmap = (Bitmap) sizeReadyCallback.get();
        // A null result makes requireNonNull throw NullPointerException; the frame's time is 0.
        return new TimedFrame(Objects.requireNonNull(bitmap), 0L);
    }
}
