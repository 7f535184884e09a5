package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;

/**
 * Loaders of this app's resources, in three roles. Built with a MediaLoaderFactory it loads a
 * resource id (an Integer) directly; the factory's type picks the data: 0 an InputStream, 1 an
 * AssetFileDescriptor, 2 a Drawable. Built with a loader it takes android.resource Uris of this
 * package, turns them into resource ids and hands those to that loader. Built from a direct
 * loader and an id it is the fetcher that opens that resource.
 */
public final class ContextLoader implements MediaLoader, ImageDataFetcher {
    public final Context context;
    public final MediaLoaderFactory opener;
    public final ModelLoader idLoader;
    public final int resourceId;
    public Object data;

    public ContextLoader(Context context, MediaLoaderFactory opener) {
        this.context = context;
        this.opener = opener;
        this.idLoader = null;
        this.resourceId = 0;
    }

    public ContextLoader(Context context, ModelLoader idLoader) {
        this.context = context;
        this.opener = null;
        this.idLoader = idLoader;
        this.resourceId = 0;
    }

    public ContextLoader(ContextLoader loader, int resourceId) {
        this.context = loader.context;
        this.opener = loader.opener;
        this.idLoader = null;
        this.resourceId = resourceId;
    }

    @Override
    public boolean a(Object model) {
        if (opener != null) {
            return model instanceof Integer;
        }
        if (!(model instanceof Uri)) {
            return false;
        }
        Uri uri = (Uri) model;
        return ContentResolver.SCHEME_ANDROID_RESOURCE.equals(uri.getScheme())
                && context.getPackageName().equals(uri.getAuthority());
    }

    @Override
    public DecodeResult b(Object model, int width, int height, ImageLoadOptions options) {
        if (opener != null) {
            return new DecodeResult(new ObjectKey(model), new ContextLoader(this, (Integer) model));
        }
        int id = resourceId((Uri) model);
        return id == 0 ? null : idLoader.b(id, width, height, options);
    }

    /** android.resource://package/id or android.resource://package/type/name; 0 if neither. */
    private int resourceId(Uri uri) {
        List<String> segments = uri.getPathSegments();
        if (segments.size() == 1) {
            try {
                return Integer.parseInt(segments.get(0));
            } catch (NumberFormatException e) {
                return 0;
            }
        }
        if (segments.size() == 2) {
            return context.getResources().getIdentifier(segments.get(1), segments.get(0), uri.getAuthority());
        }
        return 0;
    }

    @Override
    public Class a() {
        return switch (opener.type) {
            case 0 -> InputStream.class;
            case 1 -> AssetFileDescriptor.class;
            default -> Drawable.class;
        };
    }

    @Override
    public void b() {
        if (data instanceof Closeable) {
            try {
                ((Closeable) data).close();
            } catch (IOException ignored) {
            }
        }
    }

    @Override
    public void c(LoadPriority priority, FetchCallback callback) {
        Resources resources = context.getResources();
        try {
            data = switch (opener.type) {
                case 0 -> resources.openRawResource(resourceId);
                case 1 -> resources.openRawResourceFd(resourceId);
                default -> context.getDrawable(resourceId);
            };
        } catch (Resources.NotFoundException e) {
            callback.onFailure(e);
            return;
        }
        callback.onResult(data);
    }

    /** c() opens the resource at once, so there is nothing to cancel. */
    @Override
    public void cancel() {
    }

    @Override
    public int d() {
        return 1;
    }
}
