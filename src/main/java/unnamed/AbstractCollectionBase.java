package unnamed;

import java.util.AbstractCollection;

/**
 * Base of read-only collections: subclasses give size and iterator; add and remove throw
 * UnsupportedOperationException, and toString lists the elements as "[a, b]".
 */
public abstract class AbstractCollectionBase extends AbstractCollection {
    @Override
    public boolean add(Object element) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public boolean remove(Object element) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
