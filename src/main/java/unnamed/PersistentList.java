package unnamed;

import java.util.AbstractList;
import java.util.ListIterator;

/**
 * An immutable list whose changes return new lists sharing structure with the old one:
 * {@link LeafVector} up to 32 elements, {@link PersistentVector} above.
 */
public abstract class PersistentList extends AbstractList {
    public static final PersistentList EMPTY = new LeafVector(new Object[0]);

    public abstract int getSize();

    @Override
    public final int size() {
        return getSize();
    }

    @Override
    public abstract Object get(int index);

    public abstract PersistentList insertAt(int index, Object value);

    public abstract PersistentList append(Object value);

    public abstract PersistentList removeAt(int index);

    public abstract PersistentList update(int index, Object value);

    /** A mutable copy that build() turns back into a persistent list. */
    public abstract VectorIterator builder();

    /** The list without the elements predicate(element) is true for. */
    public abstract PersistentList updateAll(CollectionPredicate predicate);

    @Override
    public abstract ListIterator listIterator(int index);
}
