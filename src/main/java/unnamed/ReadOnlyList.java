/*
 * Base for read-only lists: each index-based mutator throws UnsupportedOperationException.
 * Equality, hashing and both searches rely only on size, iterator and listIterator. Iterators and
 * sublists are helper objects built on this list, so they see whatever elements the subclass
 * exposes.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

public abstract class ReadOnlyList extends AbstractCollectionBase implements List {
    public ReadOnlyList() {}

    @Override
    public final void add(int i, Object obj) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean addAll(int i, Collection collection) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean equals(Object obj) {
        // Equals any List of the same size whose elements match pairwise in order, whatever its
        // class. Checking size first keeps it.next() from running past the end of the other list.
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof List)) {
            return false;
        }
        List list = (List) obj;
        if (size() != list.size()) {
            return false;
        }
        Iterator it = list.iterator();
        for (Object obj2 : this) {
            if (!ObjectsUtil.areEqual(obj2, it.next())) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Iterator it = iterator();
        int i = 1;
        while (it.hasNext()) {
            Object next = it.next();
            // Uses the List.hashCode formula, so equal lists of other classes hash alike: start at
            // 1, then multiply by 31 and add each element's hash, with null counting as 0. For
            // example, [1, 2] gives (1*31+1)*31+2 = 994.
            i = (i * 31) + (next != null ? next.hashCode() : 0);
        }
        return i;
    }

    @Override
    public int indexOf(Object obj) {
        Iterator it = iterator();
        int i = 0;
        while (it.hasNext()) {
            if (ObjectsUtil.areEqual(it.next(), obj)) {
                return i;
            }
            // Returns the position of the first match, counting from 0, or -1 if the whole list is
            // scanned without a match.
            i++;
        }
        return -1;
    }

    @Override
    public Iterator iterator() {
        return new ArrayIterator(this, (byte) 0);
    }

    @Override
    public int lastIndexOf(Object obj) {
        // Walks back from the end. After previous() the cursor sits just before the matched
        // element, so nextIndex() is that element's index and the result is the last match.
        ListIterator readOnlyListIterator = listIterator(size());
        while (readOnlyListIterator.hasPrevious()) {
            if (ObjectsUtil.areEqual(readOnlyListIterator.previous(), obj)) {
                return readOnlyListIterator.nextIndex();
            }
        }
        return -1;
    }

    @Override
    public ListIterator listIterator() {
        return new ReadOnlyListIterator(this, 0);
    }

    @Override
    public final Object remove(int i) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final Object set(int i, Object obj) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public List subList(int i, int i2) {
        return new ReadOnlySubList(this, i, i2);
    }

    @Override
    public ListIterator listIterator(int i) {
        return new ReadOnlyListIterator(this, i);
    }

    /**
     * The int argument is ignored; this constructor behaves like the no-argument one.
     */
    public ReadOnlyList(int i) {}
}
