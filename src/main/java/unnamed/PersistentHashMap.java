/*
 * Read-only map made of a HashNode tree plus a stored entry count. Lookups hash the key, using 0
 * for null, and start at depth 0 in the root. removeEntry returns a new map around the node it
 * gets back and leaves this one unchanged. Every standard mutator throws
 * UnsupportedOperationException. Entry, key and value views wrap this map, and equals, hashCode,
 * containsValue and toString go through the entry view.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class PersistentHashMap implements Map, ReadOnlyMapMarker {

    public static final PersistentHashMap EMPTY = new PersistentHashMap(HashNode.EMPTY, 0);

    public final HashNode root;
    /**
     * Entry count kept beside the tree. removeEntry lowers it by 1 only when the node result
     * reports a size change.
     */
    public final int size;

    public PersistentHashMap(HashNode root, int size) {
        this.root = root;
        this.size = size;
    }

    public final PersistentHashMap removeEntry(Object key, EntryRemover remover) {
        int hashCode = key != null ? key.hashCode() : 0;
        NodeResult result = root.removeAt(hashCode, 0, key, remover);
        // A null result means the key was absent and this same instance is returned. Example:
        // removing a present key from a map of size 3 yields a new map of size 2.
        return result == null ? this : new PersistentHashMap((HashNode) result.node, size - (result.sizeChanged ? 1 : 0));
    }

    @Override
    public final void clear() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public boolean containsKey(Object key) {
        int hashCode = key != null ? key.hashCode() : 0;
        return root.containsAt(hashCode, 0, key);
    }

    @Override
    public boolean containsValue(Object value) {
        // Linear scan of every entry with ObjectsUtil.equal, unlike the hashed key lookups.
        Set set = entrySet();
        if (set.isEmpty()) {
            return false;
        }
        Iterator iterator = set.iterator();
        while (iterator.hasNext()) {
            if (ObjectsUtil.equal(((Map.Entry) iterator.next()).getValue(), value)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final Set entrySet() {
        return new MapView(this, (byte) 0);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof Map)) {
            return false;
        }
        Map map = (Map) obj;
        int otherSize = map.size();
        // Sizes must match first. Then each of the other map's entries needs an equal value here.
        // A null value counts only if containsKey confirms the key, so a missing key is not taken
        // for a null mapping. A null entry makes the maps unequal.
        if (size != otherSize) {
            return false;
        }
        Set entries = map.entrySet();
        if (entries.isEmpty()) {
            return true;
        }
        for (Object item : entries) {
            Map.Entry entry = (Map.Entry) item;
            if (entry != null) {
                Object key = entry.getKey();
                Object value = entry.getValue();
                Object current = get(key);
                if (ObjectsUtil.equal(value, current) && (current != null || containsKey(key))) {
                    continue;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public Object get(Object key) {
        int hashCode = key != null ? key.hashCode() : 0;
        return root.getAt(hashCode, 0, key);
    }

    @Override
    public final int hashCode() {
        // Derived from the same entry view that equals compares through.
        return entrySet().hashCode();
    }

    @Override
    public final boolean isEmpty() {
        return size == 0;
    }

    @Override
    public final Set keySet() {
        // Same view class as entrySet; only the byte argument, 1 instead of 0, differs.
        return new MapView(this, (byte) 1);
    }

    @Override
    public final Object put(Object key, Object value) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final void putAll(Map map) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final Object remove(Object key) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final int size() {
        return size;
    }

    @Override
    public final String toString() {
        return Lists.join(entrySet(), ", ", "{", "}", new EntryFormatter(this, (byte) 1), 24);
    }

    @Override
    public final Collection values() {
        return new ValuesView(this, (byte) 1);
    }

}
