package unnamed;

import java.util.List;
import kotlin.collections.CollectionsKt;

/** List element helpers of the Kotlin standard library, for Java callers. */
public final class Lists2 {
    private Lists2() {
    }

    /** The first element; throws NoSuchElementException when the list is empty. */
    public static Object first(List list) {
        return CollectionsKt.first(list);
    }

    public static Object firstOrNull(List list) {
        return CollectionsKt.firstOrNull(list);
    }

    public static Object getOrNull(int index, List list) {
        return CollectionsKt.getOrNull(list, index);
    }
}
