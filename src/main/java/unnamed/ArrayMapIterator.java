package unnamed;

import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Iterator over an {@link ArrayMap} in slot order, picked by kind: 0 values, 1 keys. remove
 * takes the last returned entry out of the map.
 */
public final class ArrayMapIterator implements Iterator {
    public final ArrayMap map;
    public final byte kind;
    public int index;
    public boolean canRemove;
    public int expectedModCount;

    public ArrayMapIterator(ArrayMap map, byte kind) {
        this.map = map;
        this.kind = kind;
        this.expectedModCount = map.modCount;
    }

    @Override
    public boolean hasNext() {
        return this.index < this.map.length;
    }

    @Override
    public Object next() {
        if (this.map.modCount != this.expectedModCount) {
            throw new ConcurrentModificationException();
        }
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        int i = this.index++;
        this.canRemove = true;
        return this.kind == 1 ? this.map.keys[i] : this.map.values[i];
    }

    @Override
    public void remove() {
        if (!this.canRemove) {
            throw new IllegalStateException();
        }
        this.index--;
        this.map.removeAt(this.index);
        this.expectedModCount = this.map.modCount;
        this.canRemove = false;
    }
}
