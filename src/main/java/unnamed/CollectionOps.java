package unnamed;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/** List helpers that return new lists and leave their input untouched. */
public final class CollectionOps {
    private CollectionOps() {
    }

    public static List sortedWith(Iterable items, Comparator comparator) {
        ArrayList list = new ArrayList();
        for (Object item : items) {
            list.add(item);
        }
        list.sort(comparator);
        return list;
    }

    /** All elements but the first count. */
    public static List drop(int count, List items) {
        if (count < 0) {
            throw new IllegalArgumentException("Requested element count " + count + " is less than zero.");
        }
        return new ArrayList(items.subList(Math.min(count, items.size()), items.size()));
    }
}
