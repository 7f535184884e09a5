package unnamed;

/** Receives each emoji match in a text (EmojiProcessCallback); handle returns whether to go on. */
public interface GlyphProcessor {
    boolean handle(CharSequence text, int start, int end, EmojiEntry entry);

    Object getResult();
}
