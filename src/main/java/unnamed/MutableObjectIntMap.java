package unnamed;

import java.util.Arrays;

/** A map from objects to ints (MutableObjectIntMap): d finds a key's slot, g puts, c holds the values. */
public final class MutableObjectIntMap {
    public Object[] keys = new Object[8];
    public int[] c = new int[8];
    public int size;

    /** The slot of the key, or -1. */
    public int d(Object key) {
        for (int i = 0; i < size; i++) {
            if (java.util.Objects.equals(keys[i], key)) {
                return i;
            }
        }
        return -1;
    }

    /** Puts value under key. */
    public void g(int value, Object key) {
        int slot = d(key);
        if (slot < 0) {
            if (size == keys.length) {
                keys = Arrays.copyOf(keys, size * 2);
                c = Arrays.copyOf(c, size * 2);
            }
            slot = size++;
            keys[slot] = key;
        }
        c[slot] = value;
    }
}
