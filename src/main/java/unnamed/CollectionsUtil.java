package unnamed;

import java.util.Arrays;
import java.util.List;

/** A list of the given elements. */
public final class CollectionsUtil {
    private CollectionsUtil() {
    }

    public static List listOf(Object[] elements) {
        return Arrays.asList(elements);
    }
}
