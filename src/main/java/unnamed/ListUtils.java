package unnamed;

import java.util.List;
import kotlin.collections.ArraysKt;

/** Builds read-only lists. */
public final class ListUtils {
    private ListUtils() {
    }

    /** A fixed-size list backed by elements. */
    public static List listOf(Object[] elements) {
        return ArraysKt.asList(elements);
    }
}
