package unnamed;

import java.util.Arrays;

/**
 * Pointer changes keyed by pointer id, sorted by id (a LongSparseArray). Removed entries hold
 * EffectUtils.removedMarker until the next compaction (needsCompaction) squeezes them out.
 */
public final class PointerInputMap {
    public long[] keys;
    public Object[] values;
    public int count;
    public boolean needsCompaction;

    public PointerInputMap(int capacity) {
        keys = new long[Math.max(1, capacity)];
        values = new Object[Math.max(1, capacity)];
    }

    private void compact() {
        if (!needsCompaction) {
            return;
        }
        int dest = 0;
        for (int src = 0; src < count; src++) {
            Object v = values[src];
            if (v != EffectUtils.removedMarker) {
                keys[dest] = keys[src];
                values[dest] = v;
                dest++;
            }
        }
        Arrays.fill(values, dest, count, null);
        count = dest;
        needsCompaction = false;
    }

    public int size() {
        compact();
        return count;
    }

    public long keyAt(int index) {
        compact();
        return keys[index];
    }

    public Object valueAt(int index) {
        compact();
        return values[index];
    }

    public Object get(long key) {
        int i = ArraySearch.binarySearch(count, key, keys);
        return i < 0 || values[i] == EffectUtils.removedMarker ? null : values[i];
    }

    public void put(long key, Object value) {
        int i = ArraySearch.binarySearch(count, key, keys);
        if (i >= 0) {
            values[i] = value;
            return;
        }
        compact();
        i = ~ArraySearch.binarySearch(count, key, keys);
        if (count == keys.length) {
            keys = Arrays.copyOf(keys, count * 2);
            values = Arrays.copyOf(values, count * 2);
        }
        System.arraycopy(keys, i, keys, i + 1, count - i);
        System.arraycopy(values, i, values, i + 1, count - i);
        keys[i] = key;
        values[i] = value;
        count++;
    }

    public void remove(long key) {
        int i = ArraySearch.binarySearch(count, key, keys);
        if (i >= 0 && values[i] != EffectUtils.removedMarker) {
            values[i] = EffectUtils.removedMarker;
            needsCompaction = true;
        }
    }
}
