package unnamed;

import java.util.Arrays;
import java.util.Objects;

/**
 * A set of objects in an open-addressing table. metadata has one control byte per slot, eight to
 * a long: 0x80 marks an empty slot, 0xFE a deleted one, and a full slot holds 7 bits of its hash
 * (below 0x80). A 0xFF byte after the last slot ends the table.
 */
public final class ObjectSlots {
    private static final long EMPTY = 0x80L;
    private static final long DELETED = 0xFEL;
    private static final long SENTINEL = 0xFFL;

    public Object[] elements;
    public long[] metadata;
    public int size;
    private int capacity;

    public ObjectSlots() {
        init(7);
    }

    private void init(int capacity) {
        this.capacity = capacity;
        this.elements = new Object[capacity];
        this.metadata = new long[(capacity + 15) >> 3];
        Arrays.fill(metadata, 0x8080808080808080L);
        setControl(capacity, SENTINEL);
        size = 0;
    }

    private long control(int index) {
        return (metadata[index >> 3] >>> ((index & 7) << 3)) & 0xFF;
    }

    private void setControl(int index, long value) {
        int shift = (index & 7) << 3;
        metadata[index >> 3] = (metadata[index >> 3] & ~(0xFFL << shift)) | (value << shift);
    }

    private static int hash(Object element) {
        int h = Objects.hashCode(element) * -862048943;
        return h ^ (h << 16);
    }

    private int find(Object element) {
        int h = hash(element);
        long h2 = h & 0x7F;
        for (int i = 0, index = (h >>> 7) % capacity; i < capacity; i++, index = (index + 1) % capacity) {
            long c = control(index);
            if (c == EMPTY) {
                return -1;
            }
            if (c == h2 && Objects.equals(elements[index], element)) {
                return index;
            }
        }
        return -1;
    }

    public boolean contains(Object element) {
        return find(element) >= 0;
    }

    public boolean add(Object element) {
        if (find(element) >= 0) {
            return false;
        }
        if ((size + 1) * 8 > capacity * 7) {
            Object[] old = elements;
            long[] oldMeta = metadata;
            int oldCapacity = capacity;
            init(capacity * 2 + 1);
            for (int i = 0; i < oldCapacity; i++) {
                if (((oldMeta[i >> 3] >>> ((i & 7) << 3)) & 0xFF) < 0x80) {
                    insert(old[i]);
                }
            }
        }
        insert(element);
        return true;
    }

    private void insert(Object element) {
        int h = hash(element);
        int index = (h >>> 7) % capacity;
        while (control(index) < 0x80) {
            index = (index + 1) % capacity;
        }
        elements[index] = element;
        setControl(index, h & 0x7F);
        size++;
    }

    public boolean remove(Object element) {
        int index = find(element);
        if (index < 0) {
            return false;
        }
        elements[index] = null;
        setControl(index, DELETED);
        size--;
        return true;
    }
}
