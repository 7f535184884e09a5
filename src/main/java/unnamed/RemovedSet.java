package unnamed;

import java.util.Arrays;

/**
 * A set of keys in the open-addressing layout of ScatterSet, which callers scan directly: slot i
 * of keys is full when byte i of control (8 per long, low byte first) is below 0x80; byte
 * capacity is the 0xFF end sentinel and every other byte is 0x80 (empty).
 */
public final class RemovedSet {
    public Object[] keys;
    public long[] control;
    private int capacity;
    private int size;

    public RemovedSet() {
        init(7);
    }

    private void init(int capacity) {
        this.capacity = capacity;
        keys = new Object[capacity];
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
        return key == null ? 0 : key.hashCode() * -862048943;
    }

    /** The slot that holds the key, or else the empty slot where its probe ends. */
    private int slotOf(Object key) {
        int i = (hash(key) >>> 7) % capacity;
        while (getByte(i) < 0x80 && !java.util.Objects.equals(keys[i], key)) {
            i = (i + 1) % capacity;
        }
        return i;
    }

    /** Starts again at newCapacity and puts back the key of every full slot but skip. */
    private void rebuild(int newCapacity, int skip) {
        Object[] old = keys;
        long[] oldControl = control;
        init(newCapacity);
        for (int s = 0; s < old.length; s++) {
            if (s != skip && ((int) (oldControl[s >> 3] >>> ((s & 7) << 3)) & 0xFF) < 0x80) {
                add(old[s]);
            }
        }
    }

    /** Adds the key; false if it was there already. */
    public boolean add(Object key) {
        int i = slotOf(key);
        if (getByte(i) < 0x80) {
            return false;
        }
        if ((size + 1) * 8 > capacity * 7) {
            rebuild(capacity * 2 + 1, -1);
            return add(key);
        }
        keys[i] = key;
        setByte(i, hash(key) & 0x7F);
        size++;
        return true;
    }

    /** Removes the key; false if it was not there. The other keys are put back in fresh slots. */
    public boolean remove(Object key) {
        int i = slotOf(key);
        if (getByte(i) >= 0x80) {
            return false;
        }
        rebuild(capacity, i);
        return true;
    }

    public void clear() {
        Arrays.fill(keys, null);
        Arrays.fill(control, 0x8080808080808080L);
        setByte(capacity, 0xFF);
        size = 0;
    }
}
