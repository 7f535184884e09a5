package unnamed;

import android.content.Context;

/**
 * Starts image loads for one context. a() begins a load whose result is a Bitmap. Loads are not
 * tied to the lifecycle given: managers are made for the application, which is never stopped.
 */
public final class RequestManager {
    public final com.bumptech.glide.a glide;
    public final Context context;

    public RequestManager(com.bumptech.glide.a glide, CodecInfo lifecycle, MarkerType treeNode, Context context) {
        this.glide = glide;
        this.context = context;
    }

    public BitmapRequest a() {
        return new BitmapRequest(this);
    }
}
