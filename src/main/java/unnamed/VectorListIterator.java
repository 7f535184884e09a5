package unnamed;

import java.util.ListIterator;
import java.util.NoSuchElementException;

/** A read-only list iterator over a persistent vector's trie (root, levels deep) and tail. */
public final class VectorListIterator implements ListIterator {
    private final Object[] root;
    private final Object[] tail;
    private final int size;
    private final int level;
    private int index;

    public VectorListIterator(Object[] root, Object[] tail, int index, int size, int level) {
        this.root = root;
        this.tail = tail;
        this.index = index;
        this.size = size;
        this.level = level;
    }

    private Object elementAt(int i) {
        int tailOffset = root == null ? 0 : (size - 1) & ~0x1f;
        if (i >= tailOffset) {
            return tail[i - tailOffset];
        }
        Object[] node = root;
        for (int shift = (level - 1) * 5; shift > 0; shift -= 5) {
            node = (Object[]) node[(i >> shift) & 0x1f];
        }
        return node[i & 0x1f];
    }

    @Override
    public boolean hasNext() {
        return index < size;
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        return elementAt(index++);
    }

    @Override
    public boolean hasPrevious() {
        return index > 0;
    }

    @Override
    public Object previous() {
        if (!hasPrevious()) {
            throw new NoSuchElementException();
        }
        return elementAt(--index);
    }

    @Override
    public int nextIndex() {
        return index;
    }

    @Override
    public int previousIndex() {
        return index - 1;
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public void set(Object o) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public void add(Object o) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
