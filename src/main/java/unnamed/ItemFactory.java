package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Builds the leading items of an {@link ItemRange}. */
public final class ItemFactory {
    private ItemFactory() {
    }

    /**
     * The range's items from start (inclusive) to end (exclusive). With an index, only the item
     * at that position of the run is kept (none when the run is shorter).
     */
    public static List create(ItemRange range, Integer index, int start, int end) {
        List run = range.items.subList(start, end);
        if (index == null) {
            return new ArrayList(run);
        }
        ArrayList one = new ArrayList(1);
        if (index >= 0 && index < run.size()) {
            one.add(run.get(index));
        }
        return one;
    }
}
