package unnamed;

/**
 * Marks the emoji that exactly spans text as excluded from default emoji styling (bit 4 of its
 * flags), then stops the scan.
 */
public final class PreloadProcessor implements GlyphProcessor {
    public final String text;
    public final byte kind;

    public PreloadProcessor(String text, byte kind) {
        this.text = text;
        this.kind = kind;
    }

    @Override
    public boolean handle(CharSequence sequence, int start, int end, EmojiEntry entry) {
        if (start == 0 && end == text.length()) {
            entry.flags |= 4;
            return false;
        }
        return true;
    }

    @Override
    public Object getResult() {
        return this;
    }
}
