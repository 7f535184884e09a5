/*
 * When lifecycle initialization is reported, this posts a ReadyTask on the main looper to run 500
 * ms later, then asks the loader to load with this listener as its callback.
 */
package unnamed;

import android.os.Looper;

import androidx.emoji2.text.EmojiCompatInitializer;

public final class EmojiReadyListener implements InitCallback {
    public final EmojiLoader loader;

    public EmojiReadyListener(EmojiCompatInitializer emojiCompatInitializer, EmojiLoader emojiLoader) {
        this.loader = emojiLoader;
    }

    @Override
    public final void onInitialized(LifecycleOwner owner) {
        Handlers.createAsync(Looper.getMainLooper()).postDelayed(new ReadyTask(), 500L);
        this.loader.load(this);
    }
}
