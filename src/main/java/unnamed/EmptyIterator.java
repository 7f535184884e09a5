package unnamed;

import java.util.Collections;
import java.util.Iterator;

/** Holder of the shared iterator over nothing. */
public final class EmptyIterator {
    public static final Iterator INSTANCE = Collections.emptyIterator();

    private EmptyIterator() {
    }
}
