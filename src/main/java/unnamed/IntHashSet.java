package unnamed;

import java.util.Arrays;

/**
 * A set of ints kept the way Compose's IntSet keeps them: elements holds the values and metadata
 * one control byte per slot, eight to a long; a byte below 0x80 marks a used slot, 0x80 an empty
 * one. The last long is a sentinel group.
 */
public final class IntHashSet {
    public int[] elements = new int[0];
    public long[] metadata = {0x8080808080808080L};
    public int size;

    public boolean contains(int value) {
        for (int i = 0; i < elements.length; i++) {
            if (isUsed(i) && elements[i] == value) {
                return true;
            }
        }
        return false;
    }

    /** Adds value; the table grows when no slot is free. */
    public void add(int value) {
        if (contains(value)) {
            return;
        }
        if (size == elements.length) {
            int[] values = Arrays.copyOf(elements, size);
            int capacity = Math.max(7, size * 2 + 1);
            elements = new int[capacity];
            metadata = new long[(capacity + 7) / 8 + 1];
            Arrays.fill(metadata, 0x8080808080808080L);
            System.arraycopy(values, 0, elements, 0, values.length);
            for (int i = 0; i < values.length; i++) {
                setControl(i, values[i] & 0x7F);
            }
        }
        elements[size] = value;
        setControl(size, value & 0x7F);
        size++;
    }

    private boolean isUsed(int slot) {
        return ((metadata[slot >> 3] >>> ((slot & 7) << 3)) & 0xFFL) < 0x80L;
    }

    private void setControl(int slot, int control) {
        int shift = (slot & 7) << 3;
        metadata[slot >> 3] = (metadata[slot >> 3] & ~(0xFFL << shift)) | ((long) control << shift);
    }
}
