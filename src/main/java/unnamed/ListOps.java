package unnamed;

import java.util.Collection;
import java.util.List;
import kotlin.collections.CollectionsKt;

/** List helpers of the Kotlin standard library, for Java callers. */
public final class ListOps {
    private ListOps() {
    }

    /** All elements but the first n. */
    public static List drop(int n, Iterable iterable) {
        return CollectionsKt.drop(iterable, n);
    }

    public static Object firstOrNull(List list) {
        return CollectionsKt.firstOrNull(list);
    }

    public static Object getOrNull(int index, List list) {
        return CollectionsKt.getOrNull(list, index);
    }

    public static Object lastOrNull(List list) {
        return CollectionsKt.lastOrNull(list);
    }

    /** A new list: the elements of collection, then element. */
    public static List plus(Collection collection, Object element) {
        return CollectionsKt.plus(collection, element);
    }

    public static int sumOfInts(Iterable numbers) {
        return CollectionsKt.sumOfInt(numbers);
    }

    /** The last n elements (all of them when there are fewer). */
    public static List takeLast(int n, List list) {
        return CollectionsKt.takeLast(list, n);
    }
}
