package unnamed;

import java.util.Arrays;

/**
 * Map from long keys to objects kept in two sorted arrays. A removed slot holds
 * {@link SparseArrays#DELETED} until the next insert compacts the arrays.
 */
public final class LongSparseMap {
    public long[] keys;
    public Object[] values;
    public int size;
    private boolean garbage;

    public LongSparseMap() {
        this(10);
    }

    public LongSparseMap(int initialCapacity) {
        keys = new long[Math.max(initialCapacity, 0)];
        values = new Object[keys.length];
    }

    public Object get(long key) {
        int index = Arrays.binarySearch(keys, 0, size, key);
        return index < 0 || values[index] == SparseArrays.DELETED ? null : values[index];
    }

    public void put(long key, Object value) {
        int index = Arrays.binarySearch(keys, 0, size, key);
        if (index >= 0) {
            values[index] = value;
            return;
        }
        index = ~index;
        if (index < size && values[index] == SparseArrays.DELETED) {
            keys[index] = key;
            values[index] = value;
            return;
        }
        if (garbage && size >= keys.length) {
            compact();
            index = ~Arrays.binarySearch(keys, 0, size, key);
        }
        if (size >= keys.length) {
            int newCapacity = Math.max(size + 1, keys.length * 2);
            keys = Arrays.copyOf(keys, newCapacity);
            values = Arrays.copyOf(values, newCapacity);
        }
        System.arraycopy(keys, index, keys, index + 1, size - index);
        System.arraycopy(values, index, values, index + 1, size - index);
        keys[index] = key;
        values[index] = value;
        size++;
    }

    public void remove(long key) {
        int index = Arrays.binarySearch(keys, 0, size, key);
        if (index >= 0 && values[index] != SparseArrays.DELETED) {
            values[index] = SparseArrays.DELETED;
            garbage = true;
        }
    }

    // Drops the deleted slots, keeping the keys sorted.
    private void compact() {
        int kept = 0;
        for (int i = 0; i < size; i++) {
            if (values[i] != SparseArrays.DELETED) {
                keys[kept] = keys[i];
                values[kept] = values[i];
                kept++;
            }
        }
        Arrays.fill(values, kept, size, null);
        size = kept;
        garbage = false;
    }
}
