package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.text.TextUtils;

import java.io.File;

/**
 * Fetches a media Uri's data through one of two loaders: the file loader when the media store
 * gives a readable file path for the Uri, else the Uri loader. The loader's own fetcher then
 * delivers the data.
 */
public final class MediaUriFetcher implements ImageDataFetcher {
    /** The media store column that holds a file path. */
    public static final String[] holder = {"_data"};

    public final Context context;
    public final ModelLoader fileLoader;
    public final ModelLoader uriLoader;
    public final Uri uri;
    public final int width;
    public final int height;
    public final ImageLoadOptions options;
    public final Class dataClass;
    public volatile boolean cancelled;
    public volatile ImageDataFetcher delegate;

    public MediaUriFetcher(Context context, ModelLoader fileLoader, ModelLoader uriLoader, Uri uri, int width, int height, ImageLoadOptions options, Class dataClass) {
        this.context = context.getApplicationContext();
        this.fileLoader = fileLoader;
        this.uriLoader = uriLoader;
        this.uri = uri;
        this.width = width;
        this.height = height;
        this.options = options;
        this.dataClass = dataClass;
    }

    @Override
    public Class a() {
        return dataClass;
    }

    @Override
    public void b() {
        ImageDataFetcher fetcher = delegate;
        if (fetcher != null) {
            fetcher.b();
        }
    }

    @Override
    public void c(LoadPriority priority, FetchCallback callback) {
        DecodeResult data;
        try {
            File file = filePath();
            data = file != null && file.canRead()
                    ? fileLoader.b(file, width, height, options)
                    : uriLoader.b(uri, width, height, options);
        } catch (RuntimeException e) {
            callback.onFailure(e);
            return;
        }
        ImageDataFetcher fetcher = data == null ? null : data.fetcher;
        if (fetcher == null) {
            callback.onFailure(new IllegalArgumentException("Failed to build fetcher for: " + uri));
            return;
        }
        delegate = fetcher;
        if (cancelled) {
            cancel();
        } else {
            fetcher.c(priority, callback);
        }
    }

    private File filePath() {
        Cursor cursor = context.getContentResolver().query(uri, holder, null, null, null);
        if (cursor == null) {
            return null;
        }
        try {
            // Providers without the path column fall back to the Uri loader.
            int column = cursor.getColumnIndex("_data");
            String path = column >= 0 && cursor.moveToFirst() ? cursor.getString(column) : null;
            return TextUtils.isEmpty(path) ? null : new File(path);
        } finally {
            cursor.close();
        }
    }

    @Override
    public void cancel() {
        cancelled = true;
        ImageDataFetcher fetcher = delegate;
        if (fetcher != null) {
            fetcher.cancel();
        }
    }

    @Override
    public int d() {
        return 1;
    }
}
