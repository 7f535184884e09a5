package unnamed;

import java.util.NoSuchElementException;

/** Thrown when a first/reduce call meets an empty collection. */
public final class CollectionErrors {
    private CollectionErrors() {
    }

    public static void noSuchElement() {
        throw new NoSuchElementException("Collection is empty.");
    }
}
