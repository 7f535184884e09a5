package unnamed;

import java.util.Iterator;

/** Walks the elements of an {@link ElementSet}; remove takes the current one out of the set. */
public final class ArraySetCursor implements Iterator {
    public final ElementSet set;
    private final Iterator iterator;

    public ArraySetCursor(ElementSet set) {
        this.set = set;
        this.iterator = set.elements.iterator();
    }

    @Override
    public boolean hasNext() {
        return this.iterator.hasNext();
    }

    @Override
    public Object next() {
        return this.iterator.next();
    }

    @Override
    public void remove() {
        this.iterator.remove();
        this.set.size = this.set.elements.size();
    }
}
