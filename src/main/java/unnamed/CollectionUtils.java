/*
 * Drains an ElementSource's iterator into a List, with lighter results for zero or one element.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class CollectionUtils extends CollectionBase {
    /**
     * An empty source returns the shared UnitObject.EMPTY, a single element returns a
     * ListsKt.singletonList, and two or more return a new ArrayList in iteration order; the
     * iterator is walked once.
     */
    public static List collectToList(ElementSource src) {
        Iterator iter = src.iterator();
        if (!iter.hasNext()) {
            return UnitObject.EMPTY;
        }
        Object first = iter.next();
        if (!iter.hasNext()) {
            return ListsKt.singletonList(first);
        }
        ArrayList<Object> result = new ArrayList<>();
        result.add(first);
        while (iter.hasNext()) {
            result.add(iter.next());
        }
        return result;
    }
}
