package unnamed;

import java.util.Collections;
import java.util.List;

/** Builds read-only lists. */
public final class ListBuilders {
    private ListBuilders() {
    }

    /** A read-only list of one element. */
    public static List listOf(Object element) {
        return Collections.singletonList(element);
    }
}
