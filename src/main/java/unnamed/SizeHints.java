package unnamed;

import kotlin.collections.CollectionsKt;

/** Size hints for collections built from other collections. */
public final class SizeHints {
    private SizeHints() {
    }

    /** The size of a collection, or defaultSize for any other Iterable. */
    public static int sizeOrDefault(Iterable iterable, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }
}
