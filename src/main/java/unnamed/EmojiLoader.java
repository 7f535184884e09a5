package unnamed;

import android.os.Handler;
import android.os.Looper;

import androidx.emoji2.text.EmojiCompat;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * The app-wide emoji state (EmojiCompat): loadState is 0 while loading, 1 once loaded, 2 after a
 * failure and 3 before loading starts. Callbacks queued in initCallbacks under initLock are posted
 * to the main thread, through CallbackDispatcher, when loading ends.
 */
public final class EmojiLoader {
    private static final EmojiLoader INSTANCE = new EmojiLoader();

    public final ReadWriteLock initLock = new ReentrantReadWriteLock();
    public final List<Object> initCallbacks = new ArrayList<>();
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public volatile int loadState = 3;

    private EmojiLoader() {
    }

    public static EmojiLoader get() {
        return INSTANCE;
    }

    public int getLoadState() {
        initLock.readLock().lock();
        try {
            return loadState;
        } finally {
            initLock.readLock().unlock();
        }
    }

    /** Starts loading through the configured EmojiCompat; the listener stops waiting for a resume. */
    public void load(InitCallback listener) {
        if (!EmojiCompat.isConfigured()) {
            finish(2);
            return;
        }
        initLock.writeLock().lock();
        try {
            if (loadState == 0 || loadState == 1) {
                return;
            }
            loadState = 0;
        } finally {
            initLock.writeLock().unlock();
        }
        EmojiCompat.get().registerInitCallback(new EmojiCompat.InitCallback() {
            @Override
            public void onInitialized() {
                finish(1);
            }

            @Override
            public void onFailed(Throwable throwable) {
                finish(2);
            }
        });
    }

    private void finish(int state) {
        ArrayList<Object> callbacks;
        initLock.writeLock().lock();
        try {
            loadState = state;
            callbacks = new ArrayList<>(initCallbacks);
            initCallbacks.clear();
        } finally {
            initLock.writeLock().unlock();
        }
        if (!callbacks.isEmpty()) {
            mainHandler.post(new CallbackDispatcher(callbacks, state, null));
        }
    }
}
