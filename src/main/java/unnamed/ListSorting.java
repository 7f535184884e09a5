package unnamed;

import java.util.List;
import kotlin.collections.CollectionsKt;

/** In-place list sorting. */
public final class ListSorting {
    private ListSorting() {
    }

    /** Sorts list in place, stably, by comparator. */
    public static void sortWith(List list, java.util.Comparator comparator) {
        CollectionsKt.sortWith(list, comparator);
    }
}
