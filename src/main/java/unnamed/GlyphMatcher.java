package unnamed;

/**
 * Walks the emoji trie one code point at a time (the emoji processor's state machine). state is 1
 * while walking nothing and 2 inside a candidate; matchLength counts its code points; flushNode is
 * the node of the last complete match.
 */
public final class GlyphMatcher {
    public final TrieNode root;
    public TrieNode currentNode;
    public TrieNode flushNode;
    public int state = 1;
    public int matchLength;
    public int lastCodePoint;

    public GlyphMatcher(TrieNode root) {
        this.root = root;
        this.currentNode = root;
    }

    public void reset() {
        state = 1;
        currentNode = root;
        matchLength = 0;
    }

    /** A lone code point counts as emoji only when followed by the emoji presentation selector or drawn as emoji by default. */
    public boolean isEmojiPresentation() {
        Object entry = currentNode.value;
        return lastCodePoint == 0xFE0F || (entry instanceof EmojiEntry && ((EmojiEntry) entry).isDefaultEmoji());
    }
}
