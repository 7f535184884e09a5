package unnamed;

/**
 * The code points of one emoji sequence, as the emoji lookup trie stores it; an entry of the emoji
 * metadata, whose concrete form supplies the metadata table.
 */
public abstract class GlyphSequence extends EmojiEntry {
    public final int[] codepoints;

    public GlyphSequence(int[] codepoints) {
        this.codepoints = codepoints;
    }

    public int codepointAt(int index) {
        return codepoints[index];
    }
}
