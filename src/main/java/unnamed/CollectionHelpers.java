package unnamed;

import java.util.List;

/** Collection helpers. */
public final class CollectionHelpers {
    private CollectionHelpers() {
    }

    /** The first element (the primary pointer's change of an event). */
    public static Object select(List<?> list) {
        return list.get(0);
    }
}
