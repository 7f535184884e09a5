/*
 * Model loader for Uris. It claims a model only when DelayUtil.isMediaUri accepts it, then pairs a
 * key built from the Uri with a fetcher that carries both delegate loaders, the requested size,
 * the options and the data class.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

public final class UriModelLoader implements ModelLoader {
    public final Class dataClass;
    public final ModelLoader streamLoader;
    public final ModelLoader fileLoader;
    public final Context context;

    public UriModelLoader(Context context, ModelLoader fileLoader, ModelLoader streamLoader, Class dataClass) {
        // Keeps the application context, so the loader holds no reference to a shorter-lived
        // context passed in.
        this.context = context.getApplicationContext();
        this.fileLoader = fileLoader;
        this.streamLoader = streamLoader;
        this.dataClass = dataClass;
    }

    @Override
    public final boolean a(Object model) {
        return DelayUtil.isMediaUri((Uri) model);
    }

    @Override
    public final DecodeResult b(Object model, int width, int height, ImageLoadOptions options) {
        Uri uri = (Uri) model;
        ObjectKey key = new ObjectKey(uri);
        Object holder = MediaUriFetcher.holder;
        ModelLoader streamLoader = this.streamLoader;
        Class dataClass = this.dataClass;
        Context context = this.context;
        ModelLoader fileLoader = this.fileLoader;
        MediaUriFetcher fetcher = new MediaUriFetcher(context, fileLoader, streamLoader, uri, width, height, options, dataClass);
        return new DecodeResult(key, fetcher);
    }
}
