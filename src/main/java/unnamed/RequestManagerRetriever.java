/*
 * Lazily builds one RequestManager per retriever from the Glide instance of the context's
 * application context, and returns it for any non-null Context. handleMessage consumes no
 * messages.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public final class RequestManagerRetriever implements Handler.Callback {
    public static final LockHandle HANDLER_LOCK = new LockHandle((byte) 11);
    public volatile RequestManager requestManager;

    public RequestManagerRetriever() {
    }

    @Override
    public final boolean handleMessage(Message msg) {
        return false;
    }

    public final RequestManager get(Context context) {
        if (context == null) {
            Check.fail("You cannot start a load on a null Context");
        } else {
            // On the main thread, a ContextWrapper that is not an Application is unwrapped and get
            // recurses on its base context, provided that base has an application context.
            if (Looper.myLooper() == Looper.getMainLooper() && !(context instanceof Application)
                    && context instanceof ContextWrapper) {
                ContextWrapper cw = (ContextWrapper) context;
                if (cw.getBaseContext().getApplicationContext() != null) {
                    return this.get(cw.getBaseContext());
                }
            }

            // Double-checked locking on the volatile field: the second null check inside
            // synchronized keeps two threads from both building a manager.
            if (requestManager == null) {
                synchronized (this) {
                    if (requestManager == null) {
                        com.bumptech.glide.a glide = com.bumptech.glide.a.a(context.getApplicationContext());
                        CodecInfo codecInfo = new CodecInfo((byte) 5);
                        MarkerType markerType = new MarkerType((byte) 15);
                        Context applicationContext = context.getApplicationContext();
                        requestManager = new RequestManager(glide, codecInfo, markerType, applicationContext);
                    }
                }
            }

            return this.requestManager;
        }

        // Reached only on the null-context path, after Check.fail.
        return null;
    }
}
