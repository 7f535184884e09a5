package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.Executor;

/**
 * A load whose result is a Bitmap. t() sets the model: a File, a Uri (file, content or
 * android.resource), a path or Uri string, a "data:image/...;base64," string, a byte array or a
 * raw resource id. submitInto() decodes it on the loader's pool: the bounds are read first, then
 * the image is decoded with the largest power-of-two inSampleSize that keeps it at least the
 * target size, and scaled down to exactly cover the target with its aspect kept (never up). The
 * result or error is then handed to the listener and the target on the callback executor.
 */
public final class BitmapRequest {
    /** Asks for the image's own size. */
    public static final int SIZE_ORIGINAL = Integer.MIN_VALUE;

    public final RequestManager manager;
    public Object model;
    public final ImageLoadOptions options = new ImageLoadOptions();

    public BitmapRequest(RequestManager manager) {
        this.manager = manager;
    }

    public BitmapRequest t(Object model) {
        this.model = model;
        return this;
    }

    public BitmapFuture submitInto(BitmapFuture target, BitmapFuture listener, BitmapRequest request, Executor callbackExecutor) {
        Context context = manager.context;
        Object model = request.model;
        ImageLoadOptions options = request.options;
        manager.glide.sourceExecutor.execute(() -> {
            Bitmap bitmap = null;
            Exception error = null;
            try {
                bitmap = decode(context, model, target.width, target.height, options);
            } catch (IOException | RuntimeException e) {
                error = e;
            }
            Bitmap result = bitmap;
            Exception failure = error;
            callbackExecutor.execute(() -> {
                deliver(listener, result, failure);
                if (target != listener) {
                    deliver(target, result, failure);
                }
            });
        });
        return target;
    }

    private static void deliver(BitmapFuture to, Bitmap bitmap, Exception error) {
        if (error != null) {
            to.onLoadFailed(error);
        } else {
            to.onResourceReady(bitmap);
        }
    }

    public static Bitmap decode(Context context, Object model, int width, int height, ImageLoadOptions options) throws IOException {
        BitmapFactory.Options decode = new BitmapFactory.Options();
        decode.inJustDecodeBounds = true;
        try (InputStream in = open(context, model)) {
            BitmapFactory.decodeStream(in, null, decode);
        }
        int sourceWidth = decode.outWidth;
        int sourceHeight = decode.outHeight;
        if (sourceWidth <= 0 || sourceHeight <= 0) {
            throw new IOException("Not a decodable image: " + model);
        }
        int targetWidth = sourceWidth;
        int targetHeight = sourceHeight;
        if (width != SIZE_ORIGINAL && height != SIZE_ORIGINAL) {
            float scale = Math.min(1f, Math.max((float) width / sourceWidth, (float) height / sourceHeight));
            targetWidth = Math.max(1, Math.round(sourceWidth * scale));
            targetHeight = Math.max(1, Math.round(sourceHeight * scale));
        }
        int sample = 1;
        while (sourceWidth / (sample * 2) >= targetWidth && sourceHeight / (sample * 2) >= targetHeight) {
            sample *= 2;
        }
        decode.inJustDecodeBounds = false;
        decode.inSampleSize = sample;
        decode.inPreferredConfig = options.config;
        Bitmap bitmap;
        try (InputStream in = open(context, model)) {
            bitmap = BitmapFactory.decodeStream(in, null, decode);
        }
        if (bitmap == null) {
            throw new IOException("Failed to decode image: " + model);
        }
        if (bitmap.getWidth() != targetWidth || bitmap.getHeight() != targetHeight) {
            Bitmap scaled = Bitmap.createScaledBitmap(bitmap, targetWidth, targetHeight, true);
            if (scaled != bitmap) {
                bitmap.recycle();
            }
            bitmap = scaled;
        }
        return bitmap;
    }

    /** Opens the model's bytes; called once per decode pass, so streams need not rewind. */
    private static InputStream open(Context context, Object model) throws IOException {
        if (model instanceof File) {
            return new FileInputStream((File) model);
        }
        if (model instanceof byte[]) {
            return new ByteArrayInputStream((byte[]) model);
        }
        if (model instanceof Integer) {
            return context.getResources().openRawResource((Integer) model);
        }
        if (model instanceof String) {
            String text = (String) model;
            if (text.startsWith("data:image")) {
                return MarkerType.parse(text);
            }
            return text.contains(":/") ? open(context, Uri.parse(text)) : new FileInputStream(text);
        }
        if (model instanceof Uri) {
            Uri uri = (Uri) model;
            if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
                return new FileInputStream(uri.getPath());
            }
            InputStream in = context.getContentResolver().openInputStream(uri);
            if (in == null) {
                throw new FileNotFoundException("No stream for " + uri);
            }
            return in;
        }
        throw new MissingLoaderException("Failed to find any ModelLoaders for model: " + model);
    }
}
