package unnamed;

import java.util.AbstractMap;
import java.util.Arrays;
import java.util.Collection;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

/**
 * A map kept in insertion order in parallel key and value arrays, looked up by linear search.
 * Entries occupy slots 0 until length with no gaps (removal moves the later ones down), so
 * size, count and length are equal and every presence mark is 0 (live). modCount counts
 * structural changes for the iterators; readOnly makes every mutation throw.
 */
public final class ArrayMap extends AbstractMap {
    public Object[] keys = new Object[8];
    public Object[] values = new Object[8];
    public int[] presence = new int[8];
    public int length;
    public int size;
    public int count;
    public int modCount;
    public boolean readOnly;

    public void checkMutable() {
        if (this.readOnly) {
            throw new UnsupportedOperationException();
        }
    }

    public void ensureMutable() {
        checkMutable();
    }

    public int indexOf(Object key) {
        for (int i = 0; i < this.length; i++) {
            if (Objects.equals(this.keys[i], key)) {
                return i;
            }
        }
        return -1;
    }

    public int indexOfKey(Object key) {
        return indexOf(key);
    }

    public Object keyAt(int index) {
        return this.keys[index];
    }

    public Object removeAt(int index) {
        checkMutable();
        Object old = this.values[index];
        int moved = this.length - index - 1;
        System.arraycopy(this.keys, index + 1, this.keys, index, moved);
        System.arraycopy(this.values, index + 1, this.values, index, moved);
        this.length--;
        this.keys[this.length] = null;
        this.values[this.length] = null;
        this.size = this.count = this.length;
        this.modCount++;
        return old;
    }

    public void removeEntryAt(int index) {
        removeAt(index);
    }

    public boolean containsAllEntries(Collection entries) {
        for (Object element : entries) {
            if (!(element instanceof Map.Entry)) {
                return false;
            }
            Map.Entry entry = (Map.Entry) element;
            int index = indexOf(entry.getKey());
            if (index < 0 || !Objects.equals(this.values[index], entry.getValue())) {
                return false;
            }
        }
        return true;
    }

    @Override
    public Object put(Object key, Object value) {
        checkMutable();
        int index = indexOf(key);
        if (index >= 0) {
            Object old = this.values[index];
            this.values[index] = value;
            return old;
        }
        if (this.length == this.keys.length) {
            int capacity = this.length * 2;
            this.keys = Arrays.copyOf(this.keys, capacity);
            this.values = Arrays.copyOf(this.values, capacity);
            this.presence = Arrays.copyOf(this.presence, capacity);
        }
        this.keys[this.length] = key;
        this.values[this.length] = value;
        this.length++;
        this.size = this.count = this.length;
        this.modCount++;
        return null;
    }

    @Override
    public Object get(Object key) {
        int index = indexOf(key);
        return index >= 0 ? this.values[index] : null;
    }

    @Override
    public boolean containsKey(Object key) {
        return indexOf(key) >= 0;
    }

    @Override
    public Object remove(Object key) {
        int index = indexOf(key);
        return index >= 0 ? removeAt(index) : null;
    }

    @Override
    public void clear() {
        checkMutable();
        Arrays.fill(this.keys, 0, this.length, null);
        Arrays.fill(this.values, 0, this.length, null);
        this.length = this.size = this.count = 0;
        this.modCount++;
    }

    @Override
    public int size() {
        return this.size;
    }

    @Override
    public boolean isEmpty() {
        return this.size == 0;
    }

    @Override
    public Set entrySet() {
        return new MapView2(this, (byte) 0);
    }

    @Override
    public Set keySet() {
        return new MapView2(this, (byte) 1);
    }
}
