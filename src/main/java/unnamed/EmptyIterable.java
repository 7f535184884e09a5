package unnamed;

import java.util.Iterator;

/**
 * Empty sequence that answers every index selection with itself.
 */
public final class EmptyIterable
implements IndexSelectable,
SubsetSource {
    public static final EmptyIterable INSTANCE = new EmptyIterable();

    /**
     * The index is ignored. Every selection returns the same shared empty instance, so chained
     * selections stay empty.
     */
    @Override
    public final IndexSelectable select(int i) {
        return INSTANCE;
    }

    @Override
    public final Iterator iterator() {
        return EmptyIterator.INSTANCE;
    }
}
