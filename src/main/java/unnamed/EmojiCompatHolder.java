package unnamed;

import androidx.emoji2.text.EmojiCompat;

/**
 * The configured emoji support (EmojiCompat) as the text code asks it: its load state (1 =
 * loaded), where the emoji around an offset starts, and an iterator that finds where it ends.
 */
public final class EmojiCompatHolder {
    public final EmojiCompat compat;
    public final Processor processor;

    private EmojiCompatHolder(EmojiCompat compat) {
        this.compat = compat;
        this.processor = new Processor(compat);
    }

    public static boolean isConfigured() {
        return EmojiCompat.isConfigured();
    }

    public static EmojiCompatHolder get() {
        return new EmojiCompatHolder(EmojiCompat.get());
    }

    public int getLoadState() {
        return compat.getLoadState();
    }

    /** The start of the emoji covering offset, or -1. */
    public Integer emojiStart(CharSequence text, int offset) {
        return compat.getEmojiStart(text, offset);
    }

    /** The emoji processor: its iterator reports, into a GlyphResult, where the emoji at its offset ends. */
    public static final class Processor {
        public final GlyphIterator glyphIterator;

        Processor(EmojiCompat compat) {
            this.glyphIterator = (text, start, end, maxCount, processAll, callback) -> {
                GlyphResult result = (GlyphResult) callback;
                result.end = compat.getEmojiEnd(text, result.offset);
                return result;
            };
        }
    }
}
