package unnamed;

/** The code points of one emoji sequence, as the emoji lookup trie stores it. */
public final class GlyphSequence {
    public final int[] codepoints;

    public GlyphSequence(int[] codepoints) {
        this.codepoints = codepoints;
    }

    public int codepointAt(int index) {
        return codepoints[index];
    }
}
