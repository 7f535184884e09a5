package unnamed;

import kotlin.collections.CollectionsKt;

/** Membership test on any iterable. */
public final class IterableUtils {
    private IterableUtils() {
    }

    public static boolean contains(Iterable iterable, Object element) {
        return CollectionsKt.contains(iterable, element);
    }
}
