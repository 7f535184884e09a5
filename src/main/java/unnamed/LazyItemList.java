package unnamed;

import java.util.ArrayList;

/**
 * The scope a lazy list's content fills (LazyListScope): it collects intervals of items. A lazy
 * column or row runs its content on one, then composes count items of each interval, in order.
 * lazy and store are the same interval list under the names callers use.
 */
public class LazyItemList {
    public final Intervals lazy = new Intervals();
    public final Intervals store = lazy;

    /** item { content }: one item. */
    public static void addItem(LazyItemList scope, Object content) {
        scope.lazy.add(1, new LazyItem(null, null, content));
    }

    /** The intervals, each with its item count. */
    public static final class Intervals {
        public final ArrayList<LazyItem> intervals = new ArrayList<>();
        public final ArrayList<Integer> counts = new ArrayList<>();
        public int size;

        public void add(int count, LazyItem interval) {
            if (count < 0) {
                throw new IllegalArgumentException("size should be >=0, but was " + count);
            }
            if (count == 0) {
                return;
            }
            intervals.add(interval);
            counts.add(count);
            size += count;
        }
    }
}
