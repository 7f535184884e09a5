package unnamed;

import kotlin.jvm.internal.markers.KMappedMarker;
import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Iterator over a map's contents, in one of two forms. Built on an {@link ArrayMap} it walks the
 * map's slots in insertion order, skipping removed ones, and yields entries (mode 0) or keys
 * (mode 1). Built on the root of a persistent hash trie it keeps one {@link TrieIterator} per
 * trie level and yields what those iterators yield, depth first.
 */
public final class MapViewIterator extends HashIterator implements Iterator, KMappedMarker {
    private final byte mode;
    private final TrieIterator[] path;
    private int pathLastIndex;
    private boolean hasNextTrieEntry = true;

    public MapViewIterator(ArrayMap source, byte mode) {
        super(0);
        this.mode = mode;
        this.path = null;
        this.map = source;
        this.lastIndex = -1;
        this.expectedModCount = source.modCount;
        skipRemoved();
    }

    public MapViewIterator(HashNode root, TrieIterator[] path) {
        super(0);
        this.mode = 2;
        this.path = path;
        path[0].reset(root);
        ensureNextTrieEntry();
    }

    @Override
    public boolean hasNext() {
        return path != null ? hasNextTrieEntry : super.hasNext();
    }

    @Override
    public Object next() {
        if (path != null) {
            if (!hasNextTrieEntry) {
                throw new NoSuchElementException();
            }
            Object result = path[pathLastIndex].next();
            ensureNextTrieEntry();
            return result;
        }
        checkForComodification();
        ArrayMap arrayMap = (ArrayMap) this.map;
        if (nextIndex >= arrayMap.length) {
            throw new NoSuchElementException();
        }
        lastIndex = nextIndex++;
        Object key = arrayMap.keys[lastIndex];
        Object result = mode == 1 ? key : new ImmutableEntry(key, arrayMap.values == null ? null : arrayMap.values[lastIndex], (byte) 0);
        skipRemoved();
        return result;
    }

    @Override
    public void remove() {
        if (path != null) {
            throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
        super.remove();
    }

    // Descends from level index to the first node that still has keys; -1 when there is none.
    private int moveToNextNodeWithData(int index) {
        if (path[index].hasNextKey()) {
            return index;
        }
        if (path[index].hasNextNode()) {
            path[index + 1].reset(path[index].currentNode());
            return moveToNextNodeWithData(index + 1);
        }
        return -1;
    }

    private void ensureNextTrieEntry() {
        if (path[pathLastIndex].hasNextKey()) {
            return;
        }
        for (int i = pathLastIndex; i >= 0; i--) {
            int result = moveToNextNodeWithData(i);
            if (result == -1 && path[i].hasNextNode()) {
                path[i].moveToNextNode();
                result = moveToNextNodeWithData(i);
            }
            if (result != -1) {
                pathLastIndex = result;
                return;
            }
            if (i > 0) {
                path[i - 1].moveToNextNode();
            }
            path[i].reset(HashNode.EMPTY);
        }
        hasNextTrieEntry = false;
    }
}
