package unnamed;

/** A capacity hint: the size of a collection, else the default. */
public final class IterableSizes {
    private IterableSizes() {
    }

    public static int sizeOrDefault(Iterable iterable, int defaultSize) {
        return CollectionBase.sizeOrDefault(iterable, defaultSize);
    }
}
