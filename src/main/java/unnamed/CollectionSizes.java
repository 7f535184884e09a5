package unnamed;

import kotlin.collections.CollectionsKt;

/** Short-named collection helper. */
public final class CollectionSizes {
    private CollectionSizes() {
    }

    /** The size of a collection, or defaultSize for any other Iterable. */
    public static int x0(Iterable iterable, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }
}
