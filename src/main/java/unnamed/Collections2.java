package unnamed;

/** A capacity hint: the size of a collection, else the default. */
public final class Collections2 {
    private Collections2() {
    }

    public static int capacity(Iterable iterable, int defaultSize) {
        return CollectionBase.sizeOrDefault(iterable, defaultSize);
    }
}
