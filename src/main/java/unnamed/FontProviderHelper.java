package unnamed;

import android.content.Context;

import androidx.emoji2.text.DefaultEmojiCompatConfig;
import androidx.emoji2.text.FontRequestEmojiCompatConfig;

/** Finds the system's downloadable-font provider for the emoji font (DefaultEmojiCompatConfig). */
public final class FontProviderHelper {
    private FontProviderHelper() {
    }

    /** The emoji font config, or null where the device has no font provider. */
    public static FontConfig create(Context context) {
        FontRequestEmojiCompatConfig platform = DefaultEmojiCompatConfig.create(context);
        return platform == null ? null : new FontConfig(new FontLoader(platform));
    }
}
