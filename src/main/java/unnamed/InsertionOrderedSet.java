package unnamed;

import java.util.Arrays;

/**
 * A set that keeps insertion order: b holds the elements, c links each slot to its neighbours
 * (next index in bits 31 to 61, previous index in bits 0 to 30; Integer.MAX_VALUE ends the
 * chain), and e is the index of the first element.
 */
public final class InsertionOrderedSet {
    private static final long NONE = Integer.MAX_VALUE;

    public Object[] b = new Object[8];
    public long[] c = new long[8];
    public int e = Integer.MAX_VALUE;
    private int tail = Integer.MAX_VALUE;
    private int size;

    /** Adds element at the end unless it is already in the set. */
    public boolean add(Object element) {
        for (int i = e; i != Integer.MAX_VALUE; i = (int) ((c[i] >> 31) & 0x7fffffffL)) {
            if (java.util.Objects.equals(b[i], element)) {
                return false;
            }
        }
        if (size == b.length) {
            b = Arrays.copyOf(b, size * 2);
            c = Arrays.copyOf(c, size * 2);
        }
        int index = size++;
        b[index] = element;
        c[index] = (NONE << 31) | (tail == Integer.MAX_VALUE ? NONE : tail);
        if (tail == Integer.MAX_VALUE) {
            e = index;
        } else {
            c[tail] = (c[tail] & 0x7fffffffL) | ((long) index << 31);
        }
        tail = index;
        return true;
    }
}
