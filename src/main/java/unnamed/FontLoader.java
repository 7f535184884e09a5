package unnamed;

import android.graphics.Typeface;
import android.os.Build;

import androidx.emoji2.text.EmojiCompat;
import androidx.emoji2.text.FontRequestEmojiCompatConfig;

import java.util.concurrent.Executor;

/**
 * Loads fonts. As a typeface loader (made with no config) it resolves a family, weight and style
 * to a platform Typeface; as the emoji font loader it loads the downloadable emoji font of its
 * config on the executor set under lock.
 */
public final class FontLoader {
    public final Object lock = new Object();
    public Executor executor;
    public final FontRequestEmojiCompatConfig config;

    public FontLoader(FontRequestEmojiCompatConfig config) {
        this.config = config;
    }

    /** style 1 is italic; synthesis is left to the platform. */
    public TypefaceResult resolve(FontFamily family, FontWeight weight, int style, int synthesis) {
        Typeface base = family != null ? family.typeface : Typeface.DEFAULT;
        int w = weight != null ? weight.weight : 400;
        Typeface typeface = Build.VERSION.SDK_INT >= 28 ? Typeface.create(base, w, style == 1)
                : Typeface.create(base, (w >= 600 ? Typeface.BOLD : 0) | (style == 1 ? Typeface.ITALIC : 0));
        return new TypefaceResult(typeface);
    }

    /** Loads the emoji font; callback hears onLoaded(EmojiCompat) or onFailed(error). */
    public void load(LoadCallback callback) {
        Executor loadingExecutor;
        synchronized (lock) {
            loadingExecutor = executor;
        }
        if (loadingExecutor != null) {
            config.setLoadingExecutor(loadingExecutor);
        }
        config.registerInitCallback(new EmojiCompat.InitCallback() {
            @Override
            public void onInitialized() {
                callback.onLoaded(EmojiCompat.get());
            }

            @Override
            public void onFailed(Throwable throwable) {
                callback.onFailed(throwable);
            }
        });
        EmojiCompat.init(config);
    }
}
