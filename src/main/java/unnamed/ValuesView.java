package unnamed;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;

/** The values of a persistent map, read-only, in the map's own order. */
public final class ValuesView extends AbstractCollection {
    public final PersistentHashMap map;
    public final byte kind;

    public ValuesView(PersistentHashMap map, byte kind) {
        this.map = map;
        this.kind = kind;
    }

    @Override
    public int size() {
        return map.size;
    }

    @Override
    public boolean contains(Object value) {
        return map.containsValue(value);
    }

    @Override
    public Iterator iterator() {
        ArrayList<Object> values = new ArrayList<>(map.size);
        collect(map.root, values);
        return Collections.unmodifiableList(values).iterator();
    }

    private static void collect(HashNode node, ArrayList<Object> out) {
        int dataSize = node.dataSize();
        for (int i = 1; i < dataSize; i += 2) {
            out.add(node.buffer[i]);
        }
        for (int i = dataSize; i < node.buffer.length; i++) {
            collect(node.nodeAt(i), out);
        }
    }
}
