package unnamed;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.Log;
import java.io.OutputStream;

/**
 * Receives a snapshot of the stream picture (kind 2): stores it as a JPEG in the pictures of the
 * device and puts its URI (as text) in target; a failed snapshot leaves target unchanged.
 */
public final class CalendarEntry implements PhotoCallback {
    public final Context context;
    public final MutableState target;
    public final byte kind;

    public CalendarEntry(Context context, MutableState target, byte kind) {
        this.context = context;
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onResult(Bitmap bitmap) {
        if (bitmap == null) {
            return;
        }
        ContentResolver resolver = context.getContentResolver();
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, "brix_" + System.currentTimeMillis() + ".jpg");
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        if (uri == null) {
            return;
        }
        try (OutputStream out = resolver.openOutputStream(uri)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 92, out);
            target.setValue(uri.toString());
        } catch (Exception e) {
            Log.w("Brix", "snapshot not saved", e);
            resolver.delete(uri, null, null);
        }
    }
}
