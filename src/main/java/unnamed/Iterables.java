package unnamed;

/** A capacity hint: the size of a collection, else the default. */
public final class Iterables {
    private Iterables() {
    }

    public static int sizeOrDefault(Iterable iterable, int defaultSize) {
        return CollectionBase.sizeOrDefault(iterable, defaultSize);
    }

    public static int collectionSizeOrDefault(Iterable iterable, int defaultSize) {
        return CollectionBase.sizeOrDefault(iterable, defaultSize);
    }
}
