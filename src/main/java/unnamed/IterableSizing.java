package unnamed;

/** A capacity hint: the size of a collection, else the default. */
public final class IterableSizing {
    private IterableSizing() {
    }

    public static int sizeOrDefault(Iterable iterable, int defaultSize) {
        return CollectionBase.sizeOrDefault(iterable, defaultSize);
    }
}
