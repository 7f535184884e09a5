/*
 * Node of a trie keyed by code point, with children stored in a SparseArray. insert walks or
 * creates one child per code point of a GlyphSequence and stores the sequence on the final node.
 */
package unnamed;

import android.util.SparseArray;

public final class TrieNode {
    public GlyphSequence value;
    public final SparseArray children;

    public TrieNode(int size) {
        this.children = new SparseArray(size);
    }

    public final void insert(GlyphSequence glyph, int textLength, int glyphLength) {
        int key = glyph.codepointAt(textLength);
        SparseArray sparseArray = this.children;
        TrieNode trieNode = (TrieNode) sparseArray.get(key);
        if (trieNode == null) {
            trieNode = new TrieNode(1);
            sparseArray.put(glyph.codepointAt(textLength), trieNode);
        }
        // glyphLength is the last index inserted: insert(g, 0, 1) reaches the child for code point
        // 0, then its child for code point 1, and stores g there.
        if (glyphLength > textLength) {
            trieNode.insert(glyph, textLength + 1, glyphLength);
        } else {
            trieNode.value = glyph;
        }
    }
}
