package unnamed;

/**
 * Read side of an open-addressed int-to-object map. Each slot has a control byte in metadata
 * (below 128 live, holding the low 7 bits of the key's hash; 128 empty; 254 deleted), read eight
 * at a time; keys and values hold the slot contents, capacity is a power of two minus one.
 */
public abstract class IntObjectMapBase {
    public long[] metadata;
    public int[] keys;
    public Object[] values;
    public int capacity;
    public int size;

    /** The value stored for key, or null when it is absent. */
    public final Object get(int key) {
        int hash1 = Integer.hashCode(key) * -862048943;
        int hash = hash1 ^ (hash1 << 16);
        int h2 = hash & 127;
        int cap = this.capacity;
        int h1 = (hash >>> 7) & cap;
        int step = 0;
        while (true) {
            long[] meta = this.metadata;
            int wordIndex = h1 >> 3;
            int shift = (h1 & 7) << 3;
            long word = (meta[wordIndex] >>> shift) | ((meta[wordIndex + 1] << (64 - shift)) & ((long) -shift >> 63));
            long xor = word ^ (h2 * 0x0101010101010101L);
            long matches = (xor - 0x0101010101010101L) & ~xor & 0x8080808080808080L;
            while (matches != 0) {
                int index = ((Long.numberOfTrailingZeros(matches) >> 3) + h1) & cap;
                if (this.keys[index] == key) {
                    return this.values[index];
                }
                matches &= matches - 1;
            }
            // An empty control byte ends the probe: the key is absent.
            if ((word & (~word << 6) & 0x8080808080808080L) != 0) {
                return null;
            }
            step += 8;
            h1 = (h1 + step) & cap;
        }
    }
}
