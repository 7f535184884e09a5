package unnamed;

import java.util.Comparator;
import java.util.List;

/** Sorting helpers (sortWith). */
public final class Sorts {
    private Sorts() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void sortWith(List list, Comparator comparator) {
        list.sort(comparator);
    }
}
