package unnamed;

import java.util.Collection;
import java.util.LinkedHashSet;

/** A mutable set with its element count in the public field size; initialCapacity is a hint. */
public final class ElementSet {
    public final LinkedHashSet elements;
    public int size;

    public ElementSet(int initialCapacity) {
        this.elements = new LinkedHashSet(Math.max(initialCapacity, 1));
    }

    public boolean add(Object element) {
        boolean added = this.elements.add(element);
        this.size = this.elements.size();
        return added;
    }

    public boolean contains(Object element) {
        return this.elements.contains(element);
    }

    public boolean remove(Object element) {
        boolean removed = this.elements.remove(element);
        this.size = this.elements.size();
        return removed;
    }

    public boolean removeAll(Collection others) {
        boolean changed = this.elements.removeAll(others);
        this.size = this.elements.size();
        return changed;
    }

    public boolean retainAll(Collection others) {
        boolean changed = this.elements.retainAll(others);
        this.size = this.elements.size();
        return changed;
    }

    public void clear() {
        this.elements.clear();
        this.size = 0;
    }
}
