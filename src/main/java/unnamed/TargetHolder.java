package unnamed;

import java.util.Arrays;
import java.util.Objects;

/**
 * A mutable hash map in the open-addressing layout of ScatterMap, which callers scan directly:
 * slot i of keys and values is full when byte i of control (8 per long, low byte first) is below
 * 0x80; byte capacity is the 0xFF end sentinel, 0xFE marks a removed slot, 0x80 an empty one.
 * Semantics configurations keep their properties in it, and the lazy item animator its items.
 */
public final class TargetHolder {
    public Object[] keys;
    public Object[] values;
    public long[] control;
    public int size;
    private int capacity;

    public TargetHolder() {
        init(7);
    }

    private void init(int capacity) {
        this.capacity = capacity;
        keys = new Object[capacity];
        values = new Object[capacity];
        control = new long[(capacity + 1) / 8 + 1];
        Arrays.fill(control, 0x8080808080808080L);
        setByte(capacity, 0xFF);
        size = 0;
    }

    private int getByte(int i) {
        return (int) (control[i >> 3] >>> ((i & 7) << 3)) & 0xFF;
    }

    private void setByte(int i, int b) {
        int shift = (i & 7) << 3;
        control[i >> 3] = (control[i >> 3] & ~(0xFFL << shift)) | ((long) b << shift);
    }

    private static int hash(Object key) {
        return Objects.hashCode(key) * -862048943;
    }

    private int find(Object key) {
        int h = hash(key);
        for (int i = (h >>> 7) & capacity, n = 0; n < capacity; i = (i + 1) & capacity, n++) {
            int b = getByte(i);
            if (b == 0x80) {
                return -1;
            }
            if (b == (h & 0x7F) && Objects.equals(keys[i], key)) {
                return i;
            }
        }
        return -1;
    }

    /** The value stored for key, or null. */
    public Object get(Object key) {
        int i = find(key);
        return i < 0 ? null : values[i];
    }

    /** Same as get (SemanticsConfiguration.getOrNull). */
    public Object getOrNull(Object key) {
        return get(key);
    }

    public boolean contains(Object key) {
        return find(key) >= 0;
    }

    /** Stores value under key, replacing what was there. */
    public void set(Object key, Object value) {
        int i = find(key);
        if (i >= 0) {
            values[i] = value;
            return;
        }
        if ((size + 1) * 8 > capacity * 7) {
            Object[] oldKeys = keys;
            Object[] oldValues = values;
            long[] oldControl = control;
            int oldCapacity = capacity;
            init(capacity * 2 + 1);
            for (int s = 0; s < oldCapacity; s++) {
                if (((int) (oldControl[s >> 3] >>> ((s & 7) << 3)) & 0xFF) < 0x80) {
                    insert(oldKeys[s], oldValues[s]);
                }
            }
        }
        insert(key, value);
    }

    private void insert(Object key, Object value) {
        int h = hash(key);
        int i = (h >>> 7) & capacity;
        while (i == capacity || getByte(i) < 0x80) {
            i = (i + 1) & capacity;
        }
        keys[i] = key;
        values[i] = value;
        setByte(i, h & 0x7F);
        size++;
    }

    /** Takes key out; returns the value it had, or null. */
    public Object remove(Object key) {
        int i = find(key);
        if (i < 0) {
            return null;
        }
        Object old = values[i];
        keys[i] = null;
        values[i] = null;
        setByte(i, 0xFE);
        size--;
        return old;
    }

    public boolean isEmpty() {
        return size == 0;
    }

    public boolean hasEntries() {
        return size != 0;
    }

    public void clear() {
        Arrays.fill(keys, null);
        Arrays.fill(values, null);
        Arrays.fill(control, 0x8080808080808080L);
        setByte(capacity, 0xFF);
        size = 0;
    }
}
