package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Walks one trie node of a persistent map: its key, value pairs (buffer[0 .. dataSize)) and then
 * its child nodes. A map iterator keeps one per level of the path it is on.
 */
public abstract class TrieIterator implements Iterator {
    public Object[] buffer = new Object[0];
    public int dataSize;
    public int index;

    /** Starts over on a node's buffer. */
    public final void reset(Object[] buffer, int dataSize, int index) {
        this.buffer = buffer;
        this.dataSize = dataSize;
        this.index = index;
    }

    public final void reset(HashNode node) {
        reset(node.buffer, node.dataSize(), 0);
    }

    public final boolean hasNextKey() {
        return index < dataSize;
    }

    public final Object currentKey() {
        return buffer[index];
    }

    public final Object currentValue() {
        return buffer[index + 1];
    }

    public final void moveToNextKey() {
        index += 2;
    }

    public final boolean hasNextNode() {
        return index >= dataSize && index < buffer.length;
    }

    public final HashNode currentNode() {
        return (HashNode) buffer[index];
    }

    public final void moveToNextNode() {
        index++;
    }

    @Override
    public final boolean hasNext() {
        return hasNextKey();
    }

    @Override
    public final Object next() {
        if (!hasNextKey()) {
            throw new NoSuchElementException();
        }
        Object item = item(currentKey(), currentValue());
        moveToNextKey();
        return item;
    }

    /** What the iteration yields for one entry. */
    abstract Object item(Object key, Object value);
}
