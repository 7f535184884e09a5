/*
 * Shows the keys of an ArrayMap as a Collection that works directly on the map. Lookups, clearing
 * and removals act on the map itself, so removing a key drops its whole entry. Adding is refused,
 * since a key alone has no value to store. Iteration uses an ArrayMapIterator built with byte 1,
 * and the array conversions copy keys in index order.
 */
package unnamed;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Iterator;

public final class ArrayMapKeyCollection implements Collection {

    public final ArrayMap map;

    public ArrayMapKeyCollection(ArrayMap arrayMap) {
        this.map = arrayMap;
    }

    @Override // java.util.Collection
    public final boolean add(Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override // java.util.Collection
    public final boolean addAll(Collection collection) {
        throw new UnsupportedOperationException();
    }

    @Override // java.util.Collection
    public final void clear() {
        // Clearing the key view empties the whole map, values included.
        this.map.clear();
    }

    @Override // java.util.Collection
    public final boolean contains(Object obj) {
        return this.map.indexOfKey(obj) >= 0;
    }

    @Override // java.util.Collection
    public final boolean containsAll(Collection collection) {
        // Returns true for an empty argument and stops at the first element the map does not hold
        // as a key.
        Iterator it = collection.iterator();
        while (it.hasNext()) {
            if (!contains(it.next())) {
                return false;
            }
        }
        return true;
    }

    @Override // java.util.Collection
    public final boolean isEmpty() {
        return this.map.isEmpty();
    }

    @Override // java.util.Collection, java.lang.Iterable
    public final Iterator iterator() {
        return new ArrayMapIterator(this.map, (byte) 1);
    }

    @Override // java.util.Collection
    public final boolean remove(Object obj) {
        ArrayMap arrayMap = this.map;
        int index = arrayMap.indexOfKey(obj);
        // A negative index means the key is absent, so the map is left unchanged and false is
        // returned.
        if (index < 0) {
            return false;
        }
        arrayMap.removeAt(index);
        return true;
    }

    @Override // java.util.Collection
    public final boolean removeAll(Collection collection) {
        ArrayMap arrayMap = this.map;
        int i = arrayMap.count;
        boolean z5 = false;
        // After each removal, both the index and the cached count are decremented, so the same
        // index is read again against a count one smaller. For example, with 3 keys where the
        // first is removed, the loop next checks index 0 with a count of 2.
        for (int i5 = 0; i5 < i; i5++) {
            if (collection.contains(arrayMap.keyAt(i5))) {
                arrayMap.removeAt(i5);
                i5--;
                i--;
                z5 = true;
            }
        }
        return z5;
    }

    @Override // java.util.Collection
    public final boolean retainAll(Collection collection) {
        ArrayMap arrayMap = this.map;
        int i = arrayMap.count;
        boolean z5 = false;
        // Mirrors removeAll but removes the keys the argument lacks, using the same index and
        // count step-back. An empty argument therefore removes every key.
        for (int i5 = 0; i5 < i; i5++) {
            if (!collection.contains(arrayMap.keyAt(i5))) {
                arrayMap.removeAt(i5);
                i5--;
                i--;
                z5 = true;
            }
        }
        return z5;
    }

    @Override // java.util.Collection
    public final int size() {
        return this.map.count;
    }

    @Override // java.util.Collection
    public final Object[] toArray(Object[] objArr) {
        ArrayMap arrayMap = this.map;
        int i = arrayMap.count;
        // An array that is too short is replaced by a new one of the same component type and exact
        // size. A longer array gets null just after the last key, as the Collection contract asks.
        if (objArr.length < i) {
            objArr = (Object[]) Array.newInstance(objArr.getClass().getComponentType(), i);
        }
        for (int i5 = 0; i5 < i; i5++) {
            objArr[i5] = arrayMap.keyAt(i5);
        }
        if (objArr.length > i) {
            objArr[i] = null;
        }
        return objArr;
    }

    @Override // java.util.Collection
    public final Object[] toArray() {
        ArrayMap arrayMap = this.map;
        int i = arrayMap.count;
        Object[] objArr = new Object[i];
        for (int i5 = 0; i5 < i; i5++) {
            objArr[i5] = arrayMap.keyAt(i5);
        }
        return objArr;
    }
}
