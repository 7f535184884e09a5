package unnamed;

/**
 * One emoji of the emoji font's metadata (an EmojiMetadata entry). The low 2 bits of flags cache
 * whether the system font can draw it: 0 unchecked, 1 no, 2 yes.
 */
public abstract class EmojiEntry {
    public int flags;

    /** The entry's table in the font's metadata. */
    public abstract HashIterator getMetadata();

    /** Whether the emoji is drawn as emoji without a presentation selector. */
    public abstract boolean isDefaultEmoji();
}
