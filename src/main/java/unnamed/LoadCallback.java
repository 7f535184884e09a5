package unnamed;

import java.util.concurrent.ThreadPoolExecutor;

import androidx.emoji2.text.EmojiCompat;

/**
 * Hears how loading the emoji font ends: either way the loading executor is shut down, and a
 * failure is passed on to the caller's callback.
 */
public final class LoadCallback {
    public final EffectUtils callback;
    public final ThreadPoolExecutor executor;

    public LoadCallback(EffectUtils callback, ThreadPoolExecutor executor) {
        this.callback = callback;
        this.executor = executor;
    }

    public void onLoaded(EmojiCompat emojiCompat) {
        executor.shutdown();
    }

    public void onFailed(Throwable error) {
        try {
            callback.onFailed(error);
        } finally {
            executor.shutdown();
        }
    }
}
