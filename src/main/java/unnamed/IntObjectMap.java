/*
 * Maps int keys to object values in an open-addressing table, with one control byte per slot
 * packed eight to a long in metadata. A key's scrambled hash is split into a probe start and a
 * 7-bit tag kept in the control byte. Lookups compare eight control bytes at once and check keys
 * only on tag matches. findSlot locates or claims a slot, compacting or growing when growthLeft
 * runs out, and putEntry then stores the key and value there. removeKey leaves a deleted marker,
 * and clearEntries resets the control bytes without reallocating.
 */
package unnamed;

import java.util.Arrays;

public final class IntObjectMap extends IntObjectMapBase {
    /**
     * Number of empty slots that can still be claimed before findSlot must compact or grow;
     * reusing a deleted slot does not lower it.
     */
    public int growthLeft;

    public IntObjectMap() {
        this(6);
    }

    public IntObjectMap(int minCapacity) {
        this.metadata = ScatterMapHelpers.EMPTY_GROUP;
        this.keys = IntArrays.EMPTY;
        this.values = CameraHelpersKt.EMPTY_OBJECTS;
        // Only negative values are rejected; zero passes the check.
        if (!(minCapacity >= 0)) {
            Check.throwIllegalArgument("Capacity must be a positive value.");
            throw null;
        }
        rehash(ScatterMapHelpers.unloadedCapacity(minCapacity));
    }

    /**
     * Empties the map in place: the arrays are kept, every control byte is reset and every value
     * is nulled, so old keys can no longer match.
     */
    public final void clearEntries() {
        this.size = 0;
        long[] metadata = this.metadata;
        if (metadata != ScatterMapHelpers.EMPTY_GROUP) {
            // -9187201950435737472L is 0x8080808080808080L, which puts the empty byte 128 in all
            // eight lanes.
            ArrayUtils.fill(metadata, -9187201950435737472L);
            int cap = this.capacity;
            long[] longs = this.metadata;
            int index = cap >> 3;
            long shift = longs[index];
            long mask = 255L << ((cap & 7) << 3);
            // The fill also overwrote the byte at index capacity, so it is set back to 255, which
            // neither the empty test nor the empty-or-deleted test accepts.
            longs[index] = (shift & (~mask)) | mask;
        }
        // Keys are left as they are, because no control byte refers to them any more.
        ArrayUtils.fillRange(0, this.capacity, null, this.values);
        this.growthLeft = ScatterMapHelpers.loadedCapacity(this.capacity) - this.size;
    }

    /** Returns the slot holding the key, claiming a free slot (and growing or compacting) if it is absent. */
    public final int findSlot(int key) {
        // Scrambles the key by multiplying, then xoring with its own left shift by 16. removeKey
        // and both rehash paths repeat the same mix, and all must agree or entries are not found.
        int hash1 = Integer.hashCode(key) * -862048943;
        int hash = hash1 ^ (hash1 << 16);
        // The upper 25 bits choose the probe start and the low 7 bits are the tag. For example,
        // hash 0x1234 gives h1 0x24 and h2 0x34.
        int h1 = hash >>> 7;
        int h2 = hash & 0x7f;
        int cap = this.capacity;
        // capacity serves as a bit mask here and below, so it must be one less than a power of two
        // for probing to reach every slot.
        int idx = h1 & cap;
        int step = 0;
        while (true) {
            long[] longs = this.metadata;
            int wordIndex = idx >> 3;
            int shift = (idx & 7) << 3;
            // Reads eight control bytes starting at idx even when they straddle two longs. When
            // shift is 0 the mask term is 0, because Java treats a shift by 64 as a shift by 0 and
            // would otherwise OR in the whole next word.
            long word = (longs[wordIndex] >>> shift) | ((longs[wordIndex + 1] << (64 - shift)) & (-(long) shift >> 63));
            long tag = h2;
            // Multiplying by 0x0101010101010101 copies the tag into all eight bytes, so bytes
            // equal to the tag become zero after the xor.
            long xor = word ^ tag * 72340172838076673L;
            // Flags the high bit of each zero byte. A borrow can flag an extra byte, which is
            // harmless because the key is compared before returning.
            for (long matches = ~xor & (xor - 72340172838076673L) & 0x8080808080808080L; matches != 0L; matches &= matches - 1L) {
                // Trailing zeros divided by 8 give the byte lane; for example, 15 trailing zeros
                // means lane 1, so the slot is idx + 1 masked.
                int keyIndex = (idx + (Long.numberOfTrailingZeros(matches) >> 3)) & cap;
                if (this.keys[keyIndex] == key) {
                    return keyIndex;
                }
            }
            // An empty slot in this group means the key is absent, so it gets inserted.
            if (((~word << 6) & word & 0x8080808080808080L) != 0L) {
                int slot = probeEmpty(h1);
                int taken;
                // Room is needed only when an empty slot would be consumed; a deleted slot (254)
                // is reused even when growthLeft is 0.
                if (this.growthLeft == 0 && ((this.metadata[slot >> 3] >> ((slot & 7) << 3)) & 0xffL) != 254L) {
                    int currentCap = this.capacity;
                    // Compacts rather than grows while size is at most 25/32 of capacity. With
                    // capacity 15, size 11 compacts (352 <= 375) but size 12 grows (384 > 375).
                    // Capacities of 8 or less always grow.
                    if (currentCap > 8 && Long.compareUnsigned(this.size * 32L, currentCap * 25L) <= 0) {
                        // Few live entries: turn deleted markers back into empty ones and reinsert in place.
                        long[] meta = this.metadata;
                        int tableCap = this.capacity;
                        int[] keys = this.keys;
                        Object[] values = this.values;
                        int groups = (tableCap + 7) >> 3;
                        for (int g = 0; g < groups; g++) {
                            long full = meta[g] & 0x8080808080808080L;
                            // Per byte, live slots (high bit clear) become 254 and empty or
                            // deleted slots become 128. For example, live byte 0x12 gives ~full
                            // 0xFF, masked to 0xFE. The 254 now flags entries still to be
                            // re-placed.
                            meta[g] = 0xfefefefefefefefeL & (~full + (full >>> 7));
                        }
                        int last = ArrayUtils.lastIndex(meta);
                        int beforeLast = last - 1;
                        // Restores 255 at index capacity, the top byte of the next-to-last word,
                        // and copies word 0 into the last word for wrapped group reads.
                        meta[beforeLast] = (meta[beforeLast] & 0xffffffffffffffL) | 0xff00000000000000L;
                        meta[last] = meta[0];
                        int pos = 0;
                        while (pos != tableCap) {
                            int posWord = pos >> 3;
                            long posBits = meta[posWord];
                            int posShift = (pos & 7) << 3;
                            long ctrl = (posBits >> posShift) & 0xffL;
                            // Only slots still marked 254 are processed; empty slots and entries
                            // already re-placed are skipped.
                            if (ctrl == 128L || ctrl != 254L) {
                                pos++;
                                continue;
                            }
                            int keyHash1 = Integer.hashCode(keys[pos]) * -862048943;
                            int keyHash = keyHash1 ^ (keyHash1 << 16);
                            int keyH1 = keyHash >>> 7;
                            int target = probeEmpty(keyH1);
                            int probeStart = keyH1 & tableCap;
                            // If the best free slot lies in the same probe group as the current
                            // slot, counted from this key's start, the entry stays and only its
                            // tag is restored.
                            if (((target - probeStart) & tableCap) / 8 == ((pos - probeStart) & tableCap) / 8) {
                                meta[posWord] = ((long) (keyHash & 0x7f) << posShift) | (~(255L << posShift) & meta[posWord]);
                                meta[meta.length - 1] = (meta[0] & 0xffffffffffffffL) | 0x8000000000000000L;
                                pos++;
                                continue;
                            }
                            int targetWord = target >> 3;
                            long targetBits = meta[targetWord];
                            int targetShift = (target & 7) << 3;
                            if (((targetBits >> targetShift) & 0xffL) == 128L) {
                                meta[targetWord] = (~(255L << targetShift) & targetBits) | ((long) (keyHash & 0x7f) << targetShift);
                                meta[posWord] = (meta[posWord] & ~(255L << posShift)) | (128L << posShift);
                                keys[target] = keys[pos];
                                keys[pos] = 0;
                                values[target] = values[pos];
                                values[pos] = null;
                            } else {
                                meta[targetWord] = ((long) (keyHash & 0x7f) << targetShift) | (~(255L << targetShift) & targetBits);
                                int swapKey = keys[target];
                                keys[target] = keys[pos];
                                keys[pos] = swapKey;
                                Object swapValue = values[target];
                                values[target] = values[pos];
                                values[pos] = swapValue;
                                pos--;
                            }
                            // Rebuilds the last word from word 0, with its top byte set to 128,
                            // after each metadata change.
                            meta[meta.length - 1] = (meta[0] & 0xffffffffffffffL) | 0x8000000000000000L;
                            pos++;
                        }
                        taken = 1;
                        this.growthLeft = ScatterMapHelpers.loadedCapacity(this.capacity) - this.size;
                    } else {
                        // Grow the table and move every live entry over.
                        taken = 1;
                        int newCapacity = ScatterMapHelpers.nextCapacity(this.capacity);
                        long[] oldMeta = this.metadata;
                        int[] oldKeys = this.keys;
                        Object[] oldValues = this.values;
                        int oldCap = this.capacity;
                        rehash(newCapacity);
                        long[] newMeta = this.metadata;
                        int[] newKeys = this.keys;
                        Object[] newValues = this.values;
                        int newCap = this.capacity;
                        for (int i = 0; i < oldCap; i++) {
                            // Bytes below 128 are live entries. Each is placed by hash alone,
                            // since keys are already unique and no comparison is needed.
                            if (((oldMeta[i >> 3] >> ((i & 7) << 3)) & 0xffL) < 128L) {
                                int oldKey = oldKeys[i];
                                int keyHash1 = Integer.hashCode(oldKey) * -862048943;
                                int keyHash = keyHash1 ^ (keyHash1 << 16);
                                int target = probeEmpty(keyHash >>> 7);
                                int targetWord = target >> 3;
                                int targetShift = (target & 7) << 3;
                                // The same long is written to the slot's word and to its mirror
                                // word. For slots 0..6 the mirror is the copy of the first group
                                // kept after index capacity; for example, capacity 15 and slot 3
                                // give word 2.
                                newMeta[(((target - 7) & newCap) + (newCap & 7)) >> 3] = newMeta[targetWord] =
                                        (newMeta[targetWord] & ~(255L << targetShift)) | ((long) (keyHash & 0x7f) << targetShift);
                                newKeys[target] = oldKey;
                                newValues[target] = oldValues[i];
                            }
                        }
                    }
                    // The table changed, so the earlier slot is stale and is probed again.
                    slot = probeEmpty(h1);
                } else {
                    taken = 1;
                }
                this.size++;
                int growth = this.growthLeft;
                long[] meta = this.metadata;
                int slotWord = slot >> 3;
                long slotBits = meta[slotWord];
                int slotShift = (slot & 7) << 3;
                // The byte is read before the tag is written, and only claiming an empty slot
                // (128) lowers growthLeft.
                this.growthLeft = growth - (((slotBits >> slotShift) & 0xffL) != 128L ? 0 : taken);
                int currentCap = this.capacity;
                // Writing the tag makes the slot live, but the key is not stored here; the caller
                // must set keys[slot] before the next lookup, as putEntry does.
                meta[(((slot - 7) & currentCap) + (currentCap & 7)) >> 3] = meta[slotWord] =
                        (slotBits & ~(255L << slotShift)) | (tag << slotShift);
                return slot;
            }
            step += 8;
            // The step grows by 8 each round (8, 16, 24...), so group starts advance by triangular
            // offsets masked to the table.
            idx = (idx + step) & cap;
        }
    }

    /**
     * Returns the first empty or deleted slot on the probe path from hash. It loops until one is
     * found, so the table must always keep such a slot.
     */
    public final int probeEmpty(int hash) {
        int cap = this.capacity;
        int idx = hash & cap;
        int step = 0;
        while (true) {
            long[] longs = this.metadata;
            int wordIndex = idx >> 3;
            int shift = (idx & 7) << 3;
            long word = (longs[wordIndex] >>> shift) | ((longs[wordIndex + 1] << (64 - shift)) & ((-shift) >> 63));
            // Keeps bytes with bit 7 set and bit 0 clear: 128 and 254 pass, while live bytes and
            // 255 do not.
            long emptyOrDeleted = word & ((~word) << 7) & (-9187201950435737472L);
            if (emptyOrDeleted != 0) {
                return (Long.numberOfTrailingZeros(emptyOrDeleted) >> 3) + idx & cap;
            }
            step += 8;
            idx = (idx + step) & cap;
        }
    }

    /**
     * Allocates fresh arrays and leaves size untouched, so callers must reinsert entries
     * themselves, as the grow path does.
     */
    public final void rehash(int capacity) {
        long[] longs;
        this.capacity = capacity > 0 ? Math.max(7, ScatterMapHelpers.normalizeCapacity(capacity)) : 0;
        int cap = this.capacity;
        if (cap == 0) {
            longs = ScatterMapHelpers.EMPTY_GROUP;
        } else {
            // Allocates capacity + 1 bytes rounded to whole longs, plus one extra long: capacity 7
            // gives 2 longs and 15 gives 3. This keeps longs[wordIndex + 1] in bounds.
            int size = ((cap + 15) & (-8)) >> 3;
            long[] longs2 = new long[size];
            Arrays.fill(longs2, 0, size, -9187201950435737472L);
            longs = longs2;
        }
        this.metadata = longs;
        long[] longs3 = this.metadata;
        int cap2 = this.capacity;
        int index = cap2 >> 3;
        long shift = longs3[index];
        long mask = 255L << ((cap2 & 7) << 3);
        longs3[index] = (shift & (~mask)) | mask;
        // Because size is kept, growthLeft already accounts for the entries about to be
        // reinserted.
        this.growthLeft = ScatterMapHelpers.loadedCapacity(this.capacity) - this.size;
        this.keys = new int[this.capacity];
        this.values = new Object[this.capacity];
    }

    /**
     * Returns the removed value, or null when the key is absent; a stored null value also yields
     * null.
     */
    public final Object removeKey(int key) {
        int hash1 = Integer.hashCode(key) * (-862048943);
        int hash = hash1 ^ (hash1 << 16);
        int h2 = hash & (127);
        int cap = this.capacity;
        int h1 = (hash >>> 7) & cap;
        int step = 0;
        probe:
        while (true) {
            long[] longs = this.metadata;
            int wordIndex = h1 >> 3;
            int shift = (h1 & 7) << 3;
            long word = (longs[wordIndex] >>> shift) | ((longs[wordIndex + 1] << (64 - shift))
                    & ((-shift) >> 63));
            long hFill = h2 * 72340172838076673L;
            long xor = word ^ hFill;
            int slot = -1;
            long matches = (xor - 72340172838076673L) & (~xor) & -9187201950435737472L;
            while (true) {
                if (matches != 0) {
                    int keyIndex = ((Long.numberOfTrailingZeros(matches) >> 3) + h1) & cap;
                    if (this.keys[keyIndex] == key) {
                        slot = keyIndex;
                        break;
                    }
                    long matches2 = matches;
                    matches = matches2 & (matches2 - 1);
                } else {
                    // An empty byte ends the search, because an insert of this key would have
                    // claimed a slot no later than that point.
                    long empties = word & ((~word) << 6) & (-9187201950435737472L);
                    if (empties != 0) {
                        break;
                    }
                    step += 8;
                    h1 = (h1 + step) & cap;
                    continue probe;
                }
            }
            if (slot >= 0) {
                // growthLeft is not raised, so the deleted slot still counts as used until
                // compaction or rehash. The key stays in keys, but its tag is gone.
                this.size--;
                long[] longs2 = this.metadata;
                int i = this.capacity;
                int wordIndex2 = slot >> 3;
                int shift2 = (slot & 7) << 3;
                int mapSlot1 = (slot - 7) & i;
                int mapSlot2 = (i & 7) + mapSlot1;
                // Mark the slot as deleted, including its mirrored copy.
                longs2[mapSlot2 >> 3] = longs2[wordIndex2] = (longs2[wordIndex2] & (~(255L << shift2))) | (254L << shift2);
                Object[] objArr = this.values;
                Object ret = objArr[slot];
                objArr[slot] = null;
                return ret;
            }
            return null;
        }
    }

    /**
     * An existing key keeps its slot and has its value replaced.
     */
    public final void putEntry(int i, Object value) {
        int slot = findSlot(i);
        this.keys[slot] = i;
        this.values[slot] = value;
    }
}
