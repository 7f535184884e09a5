package unnamed;

/**
 * Storage of an open-addressing hash set: elements by slot, and one control byte per slot packed
 * eight to a long in metadata (a byte below 0x80 marks a full slot).
 */
public class ObjectSet {
    public Object[] elements = new Object[0];
    public long[] metadata = ScatterMapHelpers.EMPTY_GROUP;
    public int capacity;
    public int size;
}
