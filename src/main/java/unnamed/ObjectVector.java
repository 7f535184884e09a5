package unnamed;

import java.util.Arrays;

/** A growable array of objects (MutableVector); content/items is the backing array, size the count. */
public final class ObjectVector {
    public Object[] content;
    public Object[] items;
    public int size;

    public ObjectVector(Object[] initial) {
        this.content = initial;
        this.items = initial;
    }

    public final void add(Object item) {
        if (size == content.length) {
            content = Arrays.copyOf(content, Math.max(16, size * 2));
            items = content;
        }
        content[size++] = item;
    }

    public final Object removeAt(int index) {
        Object item = content[index];
        System.arraycopy(content, index + 1, content, index, size - index - 1);
        content[--size] = null;
        return item;
    }

    public final void clear() {
        Arrays.fill(content, 0, size, null);
        size = 0;
    }

    public final boolean isEmpty() {
        return size == 0;
    }
}
