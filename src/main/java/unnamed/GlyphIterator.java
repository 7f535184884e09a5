package unnamed;

/**
 * Walks the emoji in text[start, end), at most maxCount of them, reporting each to callback;
 * returns the callback's result.
 */
public interface GlyphIterator {
    Object process(CharSequence text, int start, int end, int maxCount, boolean processAll, Object callback);
}
