/*
 * Diffs keyed layout items between measure passes. flushMerged releases every item's placeables,
 * collects each key still in the hash table, and strikes out the keys of the current items. It
 * then sorts the four side lists by comparator mode and splices two of them onto the item list
 * before emptying the working lists and the set. drainTable walks a table's values and then
 * empties it; flushMerged hands over to it when the table has no entries. The methods cast the
 * shared fields to the types that variant 1 stores.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

/**
 * Shares one set of fields among three layouts picked by the constructor's
 * variant byte: a keyed item table with a key set and four item lists, a group
 * of state holders, or eight int arrays.
 */
public final class GroupedEntryMerger {
    /**
     * Byte 1 builds the keyed layout and byte 2 the state layout; any other value, 0 included,
     * gives the int-array layout.
     */
    public GroupedEntryMerger(byte b) {
        switch (b) {
            case 1:
                long[] emptyGroup = HashTables.emptyGroup;
                // Variant 1 never sets current, so it starts null and the first flushMerged call
                // sees no previous scope.
                this.table = new TargetHolder();
                RemovedSet emptySet = RemovedSets.empty;
                this.removed = new RemovedSet();
                this.highPriority = new ArrayList();
                this.lowPriority = new ArrayList();
                this.midPriority = new ArrayList();
                this.pending = new ArrayList();
                this.overflow = new ArrayList();
                return;
            case 2:
                Boolean bool = Boolean.FALSE;
                this.table = StateHolders.newStateHolder(bool);
                // Variant 2 fills current with a float holder at 1.0, alongside boolean, duration
                // and color holders.
                this.current = new FloatHolder(1.0f);
                this.removed = StateHolders.newStateHolder(bool);
                this.highPriority = new FloatHolder(1.0f);
                this.lowPriority = StateHolders.newStateHolder(bool);
                long j = DurationValue.INITIAL;
                this.midPriority = StateHolders.newStateHolder(new DurationValue(j));
                this.pending = StateHolders.newStateHolder(bool);
                long j2 = ColorValue.INITIAL;
                this.overflow = StateHolders.newStateHolder(new ColorValue(j2));
                return;
            default:
                // Each of the eight fields, current included, gets its own 16-int array.
                this.table = new int[16];
                this.current = new int[16];
                this.removed = new int[16];
                this.highPriority = new int[16];
                this.lowPriority = new int[16];
                this.midPriority = new int[16];
                this.pending = new int[16];
                this.overflow = new int[16];
                return;
        }
    }

    /**
     * current is the only non-final field because flushMerged replaces it on every call.
     */
    public Object current;
    public final Object highPriority;
    public final Object lowPriority;
    public final Object midPriority;
    public final Object overflow;
    public final Object pending;
    public final Object removed;
    public final Object table;

    /**
     * Adds the item's measured size to a run of entries and returns the largest result, or 0 for
     * an empty run. The run starts at getEndIndex() and holds getStartIndex() entries: with
     * getEndIndex 0, getStartIndex 2, entries {5, 2} and a size of 10, the entries become {15, 12}
     * and 15 is returned.
     */
    public static int computeMaxOffset(int[] iArr, LazyLayoutItem lazyLayoutItem, boolean z) {
        int startIndex = lazyLayoutItem.getEndIndex();
        int end = lazyLayoutItem.getStartIndex() + startIndex;
        int i = 0;
        while (startIndex < end) {
            int i2 = iArr[startIndex];
            int size = DelayUtil.measure(lazyLayoutItem, z);
            iArr[startIndex] = i2 + size;
            i = Math.max(i, iArr[startIndex]);
            startIndex++;
        }
        return i;
    }

    public void removeEntry(int index, Object obj) {
        TargetHolder map = (TargetHolder) table;
        Checks.verify(map.get(obj));
    }

    /**
     * Returns 0 when the overflow list is empty.
     */
    public long firstPending() {
        ArrayList arrayList = (ArrayList) overflow;
        if (arrayList.size() <= 0) {
            return 0L;
        }
        Checks.verify(arrayList.get(0));
        throw null;
    }

    /**
     * Merges a new measure pass into the tracked state; items is changed in place, and on a normal
     * return the four side lists and the removed-key set are left empty.
     */
    public void flushMerged(
            int placeItems,
            int firstOrNull,
            ArrayList items,
            Scope measureScope,
            TaggedContainer nonScrollableItemPlaceables,
            boolean isLookingAhead,
            boolean hasLookaheadPassFinished,
            int mainAxisAvailableSize,
            boolean fromLookahead,
            int beforeContentPadding,
            int afterContentPadding
    ) {
        // lowPriority and highPriority are sorted with the previous scope; midPriority and pending
        // are sorted with the new one.
        ArrayList ontoEnd = (ArrayList) lowPriority;
        ArrayList ontoStart = (ArrayList) highPriority;
        RemovedSet removedKeys = (RemovedSet) removed;
        TargetHolder map = (TargetHolder) table;
        ArrayList appended = (ArrayList) pending;
        ArrayList prepended = (ArrayList) midPriority;
        // The previous scope is read before current is overwritten, so the comparators below can
        // use both.
        Scope previousScope = (Scope) current;
        this.current = measureScope;
        int count = items.size();
        // Every item's placeables are released before the table is checked, so this also happens
        // on the early return.
        for (int index = 0; index < count; ++index) {
            LazyLayoutItem lazyLayoutItem = (LazyLayoutItem) items.get(index);
            int size = lazyLayoutItem.getPlaceables().size();
            for (int j = 0; j < size; ++j) {
                ((PlaceableResult) lazyLayoutItem.getPlaceables().get(j)).release();
            }
        }
        // With no tracked entries the pass stops here and hands over to drainTable.
        if (map.isEmpty()) {
            drainTable();
            return;
        }
        LazyLayoutItem firstItem = (LazyLayoutItem) Lists.first(items);
        // i is 0 only for a lookahead pass made before the lookahead pass has finished; every
        // other combination gives 1.
        int i = !hasLookaheadPassFinished && fromLookahead ? 0 : 1;
        // A slot of the hash table is full when its control byte is below 0x80.
        Object[] keys = map.keys;
        long[] states = map.control;
        // Each long holds 8 control bytes; lastGroup is two below the array length, for example 1
        // for an array of 3.
        int lastGroup = states.length - 2;
        if (lastGroup >= 0) {
            int group = 0;
            while (true) {
                long value = states[group];
                // A group is skipped when every byte has its high bit set and its low bit clear,
                // which no full slot does.
                if ((~value << 7 & value & 0x8080808080808080L) != 0x8080808080808080L) {
                    // Groups before lastGroup scan 8 slots and the last one scans 7: with
                    // lastGroup 1, group 0 gives 8 - 0 and group 1 gives 8 - 1, and that shorter
                    // count ends the walk.
                    int slots = 8 - (~(group - lastGroup) >>> 31);
                    for (int slot = 0; slot < slots; ++slot) {
                        if ((value & 0xFFL) < 128L) {
                            // Slot 3 of group 2 is key index 2 * 8 + 3 = 19.
                            removedKeys.add(keys[(group << 3) + slot]);
                        }
                        value >>= 8;
                    }
                    if (slots != 8) {
                        break;
                    }
                }
                if (group == lastGroup) {
                    break;
                }
                ++group;
            }
        }
        int itemCount = items.size();
        for (int m = 0; m < itemCount; ++m) {
            LazyLayoutItem lazyLayoutItem3 = (LazyLayoutItem) items.get(m);
            // Every table key is gathered, and then each current item's key leaves that set and
            // its entry is taken out of the table.
            removedKeys.remove(lazyLayoutItem3.getKey());
            int n = lazyLayoutItem3.getPlaceables().size();
            for (int j = 0; j < n; ++j) {
                ((PlaceableResult) lazyLayoutItem3.getPlaceables().get(j)).release();
            }
            Object anyKey = lazyLayoutItem3.getKey();
            Checks.verify(map.remove(anyKey));
        }
        // mainAxisAvailableSize must not be negative; the new array starts at all zeros.
        int[] outInts = new int[mainAxisAvailableSize];
        // This block is skipped on the first call of a variant-1 instance, since no previous scope
        // exists yet, and in the lookahead case where i is 0.
        if (i != 0 && previousScope != null) {
            if (!ontoStart.isEmpty()) {
                if (ontoStart.size() > 1) {
                    // The comparator uses the previous scope with mode 2; ontoEnd below uses mode
                    // 0.
                    Sorts.sortWith(ontoStart, new ItemComparator(previousScope, (byte) 2));
                }
                if (ontoStart.size() > 0) {
                    LazyLayoutItem item = (LazyLayoutItem) ontoStart.get(0);
                    computeMaxOffset(outInts, item, isLookingAhead);
                    Object lookupKey = map.get(item.getKey());
                    lookupKey.getClass();
                    Checks.verify(lookupKey);
                    item.getOffset(0);
                    throw null;
                }
                Arrays.fill(outInts, 0, mainAxisAvailableSize, 0);
            }
            if (!ontoEnd.isEmpty()) {
                if (ontoEnd.size() > 1) {
                    Sorts.sortWith(ontoEnd, new ItemComparator(previousScope, (byte) 0));
                }
                if (ontoEnd.size() > 0) {
                    LazyLayoutItem item = (LazyLayoutItem) ontoEnd.get(0);
                    computeMaxOffset(outInts, item, isLookingAhead);
                    DelayUtil.measure(item, isLookingAhead);
                    Object lookupKey = map.get(item.getKey());
                    lookupKey.getClass();
                    Checks.verify(lookupKey);
                    item.getOffset(0);
                    throw null;
                }
                Arrays.fill(outInts, 0, mainAxisAvailableSize, 0);
            }
        }

        // The removed-key set has the same group layout, so it is walked with the same arithmetic;
        // the keys still in it came from the table and match no current item.
        Object[] removeKeys = removedKeys.keys;
        long[] removeGroups = removedKeys.control;
        int removeSize = removeGroups.length - 2;
        if (removeSize >= 0) {
            int k = 0;
            while (true) {
                long value = removeGroups[k];
                if ((~value << 7 & value & 0x8080808080808080L) != 0x8080808080808080L) {
                    int slots = 8 - (~(k - removeSize) >>> 31);
                    for (int slot = 0; slot < slots; slot++) {
                        if ((value & 0xFFL) < 128L) {
                            Checks.verify(map.get(removeKeys[(k << 3) + slot]));
                        }
                        value >>= 8;
                    }
                    if (slots != 8) {
                        break;
                    }
                }
                if (k == removeSize) {
                    break;
                }
                k++;
            }
        }

        if (!prepended.isEmpty()) {
            if (prepended.size() > 1) {
                // These two lists sort with the new scope, mode 3 here and mode 1 for the appended
                // list.
                Sorts.sortWith(prepended, new ItemComparator(measureScope, (byte) 3));
            }
            if (prepended.size() > 0) {
                LazyLayoutItem item = (LazyLayoutItem) prepended.get(0);
                Object lookupKey = map.get(item.getKey());
                lookupKey.getClass();
                Checks.verify(lookupKey);
                computeMaxOffset(outInts, item, isLookingAhead);
                if (hasLookaheadPassFinished) {
                    ((LazyLayoutItem) Lists.last(items)).getOffset(0);
                }
                throw null;
            }
            Arrays.fill(outInts, 0, mainAxisAvailableSize, 0);
        }

        if (!appended.isEmpty()) {
            if (appended.size() > 1) {
                Sorts.sortWith(appended, new ItemComparator(measureScope, (byte) 1));
            }
            if (appended.size() > 0) {
                LazyLayoutItem item = (LazyLayoutItem) appended.get(0);
                Object lookupKey = map.get(item.getKey());
                lookupKey.getClass();
                Checks.verify(lookupKey);
                computeMaxOffset(outInts, item, isLookingAhead);
                DelayUtil.measure(item, isLookingAhead);
                throw null;
            }
        }
        // prepended is reversed before it is inserted at index 0, so its last entry lands first in
        // items; appended goes on the end in its own order.
        Collections.reverse(prepended);
        items.addAll(0, prepended);
        items.addAll(appended);
        // Clearing the working lists and the set leaves them empty for the next call.
        ontoStart.clear();
        ontoEnd.clear();
        prepended.clear();
        appended.clear();
        removedKeys.clear();
    }

    /**
     * Walks the table's values with the same group layout as flushMerged and then clears the
     * table; a table without entries is left alone.
     */
    public void drainTable() {
        TargetHolder map = (TargetHolder) table;
        if (map.hasEntries()) {
            Object[] objectList = map.values;
            long[] states = map.control;
            int size = states.length - 2;
            if (size >= 0) {
                int i = 0;
                while (true) {
                    long value = states[i];
                    if ((~value << 7 & value & 0x8080808080808080L) != 0x8080808080808080L) {
                        int l = 8 - (~(i - size) >>> 31);
                        for (int k = 0; k < l; ++k) {
                            if ((0xFFL & value) < 128L) {
                                Checks.verify(objectList[(i << 3) + k]);
                                throw null;
                            }
                            value >>= 8;
                        }
                        if (l != 8) {
                            break;
                        }
                    }
                    if (i == size) {
                        break;
                    }
                    ++i;
                }
            }
            map.clear();
        }
    }
}
