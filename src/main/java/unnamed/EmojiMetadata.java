package unnamed;

import android.graphics.Typeface;

/** The emoji font and its metadata list, as loaded (MetadataRepo); root is the trie of its emoji sequences. */
public final class EmojiMetadata {
    public final Typeface typeface;
    public final HashIterator metadataList;
    public final TrieNode root = new TrieNode(1024);

    public EmojiMetadata(Typeface typeface, HashIterator metadataList) {
        this.typeface = typeface;
        this.metadataList = metadataList;
    }
}
