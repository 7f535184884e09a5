package unnamed;

import java.util.ArrayList;
import kotlin.jvm.functions.Function1;

/** The mutable builder of a persistent list: a copy of its elements, built back with build(). */
public final class VectorIterator {
    public final ArrayList<Object> elements;

    public VectorIterator(PersistentList source, Object[] root, Object[] tail, int shift) {
        this.elements = new ArrayList<>(source);
    }

    /** Removes the elements predicate(element) is true for. */
    public boolean applyTo(CollectionPredicate predicate) {
        return elements.removeIf(e -> (Boolean) ((Function1) (Object) predicate).invoke(e));
    }

    public PersistentList build() {
        PersistentList list = PersistentList.EMPTY;
        for (Object e : elements) {
            list = list.append(e);
        }
        return list;
    }
}
