package unnamed;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.ActionMode;

import app.brix.streaming.StreamService;

import java.util.concurrent.ThreadPoolExecutor;

public final class DispatchRunnable2 implements Runnable {
    public final Object second;
    public final Object third;
    public final Object first;

    // selects which of the three tasks this runnable performs
    public final byte kind;

    /**
     * The types of first, second and third depend on kind, and each case casts them.
     */
    public DispatchRunnable2(Object first, Object second, Object third, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                ActionModeController controller = (ActionModeController) this.first;
                ActionModeCallback callback = (ActionModeCallback) this.second;
                ResultHolder result = (ResultHolder) this.third;
                ActionMode mode = controller.anchorView.startActionMode(new CallbackAdapter(callback), ActionMode.TYPE_FLOATING);
                controller.actionMode = mode;
                // A null mode means the floating action mode did not start, so the result is
                // closed.
                if (mode == null) {
                    result.close();
                }

                return;
            }
            case 1: {
                MediaLoaderFactory factory = (MediaLoaderFactory) this.first;
                EffectUtils callback = (EffectUtils) this.second;
                ThreadPoolExecutor executor = (ThreadPoolExecutor) this.third;
                try {
                    FontConfig config = FontProviderHelper.create(factory.context);
                    if (config == null) {
                        // This is caught below like any other failure: the callback is told and
                        // the executor is shut down.
                        throw new RuntimeException("EmojiCompat font provider not available on this device.");
                    }
                    FontLoader loader = (FontLoader) config.loader;
                    // The executor is set under the loader's lock before load starts, so loading
                    // uses it.
                    synchronized (loader.lock) {
                        loader.executor = executor;
                    }
                    config.loader.load(new LoadCallback(callback, executor));
                } catch (Throwable e) {
                    callback.onFailed(e);
                    executor.shutdown();
                }
                return;
            }
            // Any kind other than 0 or 1 handles the stream start.
            default: {
                StreamController controller = (StreamController) this.first;
                Intent intent = (Intent) this.second;
                Context context = (StreamService) this.third;
                int state = StreamService.state;
                try {
                    // Ignored while already connecting or capturing; an intent without a url does
                    // nothing.
                    if (!controller.isCapturing()) {
                        String url = intent.getStringExtra("url");
                        if (url != null) {
                            controller.setServerUrl(url);
                            // The foreground service starts only after controller.start returns
                            // without throwing.
                            context.startForegroundService(new Intent(context, StreamService.class));
                        }
                    }
                } catch (Exception e) {
                    Log.e("StreamService", "ACTION_START failed", e);
                }
                return;
            }
        }

    }
}
