/*
 * Presents an ArrayMap as its entries in mode 0, or in any other mode as a view whose contains and
 * remove work on keys. Size, clear, contains and single removals act directly on the map, so
 * changes made through the view change the map. Additions always throw
 * UnsupportedOperationException. Every removal first calls ensureMutable on the map. The iterator
 * passes the same split on to MapViewIterator as byte 0 or 1.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

public final class MapView2 extends AbstractCollectionView {

    public final byte mode;
    public final ArrayMap source;

    public MapView2(ArrayMap map, byte mode) {
        super(0);
        this.mode = mode;
        this.source = map;
    }

    @Override
    public final int getSize() {
        byte mode = this.mode;
        ArrayMap map = this.source;
        int size;

        switch (mode) {
            // Both views count one element per mapping.
            case 0 -> size = map.size;
            default -> size = map.size;
        }
        return size;
    }

    @Override
    public final boolean add(Object o) {
        switch (this.mode) {
            default -> throw new UnsupportedOperationException();
            case 0 -> {
                ((Map.Entry) o).getClass();
                throw new UnsupportedOperationException();
            }
        }
    }

    @Override
    public final boolean addAll(Collection newElements) {
        byte mode = this.mode;
        // A null collection fails here first, in both modes.
        newElements.getClass();

        switch (mode) {
            default -> {
                throw new UnsupportedOperationException();
            }
            case 0 -> {
                throw new UnsupportedOperationException();
            }
        }
    }

    @Override
    public final void clear() {
        byte mode = this.mode;
        ArrayMap map = this.source;

        switch (mode) {
            // Clearing either view empties the backing map.
            default -> map.clear();
            case 0 -> map.clear();
        }
    }

    @Override
    public final boolean contains(Object o) {
        byte mode = this.mode;
        ArrayMap map = this.source;
        Object[] value;
        boolean result;

        switch (mode) {
            default -> result = map.containsKey(o);
            case 0 -> {
                result = false;
                if (o instanceof Map.Entry) {
                    Map.Entry entry = (Map.Entry) o;
                    // An entry counts only when its key is present and the stored value equals the
                    // entry's value under ObjectsUtil.equal. Anything that is not a Map.Entry
                    // gives false.
                    int index = map.indexOf(entry.getKey());
                    if (index >= 0) {
                        value = map.values;
                        value.getClass();
                        boolean equal = ObjectsUtil.equal(value[index], entry.getValue());
                        result = equal;
                    }
                }
            }
        }
        return result;
    }

    @Override
    public boolean containsAll(Collection elements) {
        switch (this.mode) {
            default -> {
                return super.containsAll(elements);
            }
            case 0 -> {
                elements.getClass();
                // Hands the whole entry check to the map.
                return source.containsAllEntries(elements);
            }
        }
    }

    @Override
    public final boolean isEmpty() {
        byte mode = this.mode;
        ArrayMap map = this.source;
        boolean value;

        switch (mode) {
            default -> value = map.isEmpty();
            case 0 -> value = map.isEmpty();
        }

        return value;
    }

    @Override
    public final Iterator iterator() {
        switch (this.mode) {
            default -> {
                // Any non-zero view mode maps to iterator mode 1.
                return new MapViewIterator(source, (byte)1);
            }
            case 0 -> {
                return new MapViewIterator(source, (byte)0);
            }
        }
    }

    @Override
    public final boolean remove(Object o) {
        byte mode = this.mode;
        ArrayMap map = this.source;
        boolean result;

        switch (mode) {
            default -> {
                // ensureMutable runs before the lookup, so it is called even when the key is
                // absent and nothing is removed.
                map.ensureMutable();
                int index = map.indexOf(o);
                if (index < 0) {
                    result = false;
                } else {
                    map.removeAt(index);
                    result = true;
                }
            }
            case 0 -> {
                result = false;
                if (o instanceof Map.Entry) {
                    Map.Entry entry = (Map.Entry) o;
                    map.ensureMutable();
                    int index = map.indexOf(entry.getKey());
                    // Removes only on an exact match: for a map holding a=1, removing the entry
                    // a=2 finds the key but leaves the map unchanged and returns false.
                    if (index >= 0) {
                        Object[] value = map.values;
                        value.getClass();
                        if (ObjectsUtil.equal(value[index], entry.getValue())) {
                            map.removeAt(index);
                            result = true;
                        }
                    }
                }
            }
        }
        return result;
    }

    @Override
    public final boolean removeAll(Collection newElements) {
        byte mode = this.mode;
        ArrayMap map = this.source;
        newElements.getClass();

        boolean value;
        switch (mode) {
            default -> {
                // In either mode, ensureMutable is called once before the superclass's bulk
                // removal.
                map.ensureMutable();
                value = super.removeAll(newElements);
            }
            case 0 -> {
                map.ensureMutable();
                value = super.removeAll(newElements);
            }
        }

        return value;
    }

    @Override
    public final boolean retainAll(Collection elements) {
        byte mode = this.mode;
        ArrayMap map = this.source;
        elements.getClass();

        boolean value;
        switch (mode) {
            default -> {
                // As in removeAll, the map is made mutable before the superclass pass.
                map.ensureMutable();
                value = super.retainAll(elements);
            }
            case 0 -> {
                map.ensureMutable();
                value = super.retainAll(elements);
            }
        }

        return value;
    }
}
