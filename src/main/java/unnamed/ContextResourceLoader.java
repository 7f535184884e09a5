package unnamed;

import android.content.ContentUris;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.util.Size;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Loaders of media store Uris, by kind: 0 image thumbnails and 1 video thumbnails (as a PNG
 * stream, only for sizes up to 512x384), 2 the media file itself (through its "_data" path).
 * Built with a Uri and size it is the thumbnail fetcher.
 */
public final class ContextResourceLoader implements MediaLoader, ImageDataFetcher {
    public final Context context;
    public final byte kind;
    public final Uri uri;
    public final int width;
    public final int height;

    public ContextResourceLoader(Context context, byte kind) {
        this(context, kind, null, 0, 0);
    }

    public ContextResourceLoader(Context context, byte kind, Uri uri, int width, int height) {
        this.context = context;
        this.kind = kind;
        this.uri = uri;
        this.width = width;
        this.height = height;
    }

    @Override
    public boolean a(Object model) {
        if (!(model instanceof Uri)) {
            return false;
        }
        Uri uri = (Uri) model;
        boolean media = "content".equals(uri.getScheme()) && "media".equals(uri.getAuthority());
        boolean video = uri.getPathSegments().contains("video");
        return switch (kind) {
            case 0 -> media && !video;
            case 1 -> media && video;
            default -> media;
        };
    }

    @Override
    public DecodeResult b(Object model, int width, int height, ImageLoadOptions options) {
        Uri uri = (Uri) model;
        if (kind == 2) {
            return new DecodeResult(new ObjectKey(uri), new DataSourceFetcher(context, uri, (byte) 0));
        }
        // Larger sizes (and the original size, Integer.MIN_VALUE) are left to the full-image loaders.
        if (width <= 0 || height <= 0 || width > 512 || height > 384) {
            return null;
        }
        return new DecodeResult(new ObjectKey(uri), new ContextResourceLoader(context, kind, uri, width, height));
    }

    @Override
    public Class a() {
        return InputStream.class;
    }

    /** The stream is in memory, so there is nothing to free. */
    @Override
    public void b() {
    }

    @Override
    public void c(LoadPriority priority, FetchCallback callback) {
        Bitmap thumbnail;
        try {
            if (Build.VERSION.SDK_INT >= 29) {
                thumbnail = context.getContentResolver().loadThumbnail(uri, new Size(width, height), null);
            } else {
                long id = ContentUris.parseId(uri);
                thumbnail = kind == 0
                        ? MediaStore.Images.Thumbnails.getThumbnail(context.getContentResolver(), id, MediaStore.Images.Thumbnails.MINI_KIND, null)
                        : MediaStore.Video.Thumbnails.getThumbnail(context.getContentResolver(), id, MediaStore.Video.Thumbnails.MINI_KIND, null);
            }
            if (thumbnail == null) {
                throw new IOException("No thumbnail for " + uri);
            }
        } catch (IOException | RuntimeException e) {
            callback.onFailure(e);
            return;
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        thumbnail.compress(Bitmap.CompressFormat.PNG, 100, png);
        callback.onResult(new ByteArrayInputStream(png.toByteArray()));
    }

    /** c() runs to the end once started, so there is nothing to cancel. */
    @Override
    public void cancel() {
    }

    @Override
    public int d() {
        return 1;
    }
}
