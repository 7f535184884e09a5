package unnamed;

import androidx.emoji2.text.EmojiCompat;

/** Starts loading the emoji font once the app has settled (EmojiCompatInitializer's delayed load). */
public final class ReadyTask implements Runnable {
    @Override
    public void run() {
        if (EmojiCompat.isConfigured()) {
            EmojiCompat.get().load();
        }
    }
}
