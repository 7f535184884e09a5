package unnamed;

/** An open-addressed table: one control byte per slot in metadata (below 128 for a full slot) and the slot values. */
public abstract class HashTable {
    public long[] metadata;
    public Object[] values;
    /** The slot keys, for a map. */
    public Object[] keys;
}
