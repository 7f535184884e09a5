package unnamed;

import java.lang.reflect.Array;
import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * A pool of reusable arrays (byte[], int[], ...): get hands out one at least the size asked for,
 * put takes it back. At most eight arrays of each type are kept.
 */
public final class pool {
    private final Map<Class, ArrayDeque<Object>> free = new HashMap<>();

    public synchronized Object get(int size, Class arrayType) {
        ArrayDeque<Object> kept = free.get(arrayType);
        if (kept != null) {
            for (Iterator<Object> it = kept.iterator(); it.hasNext(); ) {
                Object array = it.next();
                if (Array.getLength(array) >= size) {
                    it.remove();
                    return array;
                }
            }
        }
        return Array.newInstance(arrayType.getComponentType(), size);
    }

    public synchronized void put(Object array) {
        ArrayDeque<Object> kept = free.computeIfAbsent(array.getClass(), type -> new ArrayDeque<>());
        if (kept.size() < 8) {
            kept.add(array);
        }
    }
}
