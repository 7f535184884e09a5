package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function4;

/**
 * The content of a lazy list (LazyListIntervalContent): runs of items, each a count and the
 * composable of one item (scope, index in the run, composer, changed); r is the list of pinned
 * items.
 */
public final class LazyListIntervalContent {
    public final Object r;
    private final List<Object[]> intervals = new ArrayList<>();

    public LazyListIntervalContent(Object pinnedItems) {
        this.r = pinnedItems;
    }

    public void add(int count, Function4 item) {
        intervals.add(new Object[]{count, item});
    }

    /** Composes the item at the index of the whole list. */
    public void item(int index, Composer composer, int changed) {
        int start = 0;
        for (Object[] interval : intervals) {
            int count = (Integer) interval[0];
            if (index < start + count) {
                ((Function4) interval[1]).invoke(LayoutScope.INSTANCE, index - start, composer, changed);
                return;
            }
            start += count;
        }
        throw new IndexOutOfBoundsException("Index " + index + ", size " + start);
    }
}
