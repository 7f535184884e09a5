package unnamed;

import java.util.Set;
import kotlin.collections.CollectionsKt;

/** Short-named collection helpers. */
public final class IterableShortcuts {
    private IterableShortcuts() {
    }

    /** A read-only copy of the elements, in iteration order. */
    public static Set f1(Iterable iterable) {
        return CollectionsKt.toSet(iterable);
    }

    /** The sum of the numbers. */
    public static int W0(Iterable numbers) {
        return CollectionsKt.sumOfInt(numbers);
    }
}
