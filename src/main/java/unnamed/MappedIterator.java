/*
 * Presents the elements of the Iterable held in a MappingView's source ValueBox, each one passed
 * through the view's transform. The transform is applied lazily, once per call to next, and
 * removing elements is refused.
 */
package unnamed;

import kotlin.jvm.internal.markers.KMappedMarker;
import java.util.Iterator;

public final class MappedIterator implements Iterator, KMappedMarker {
    public final Iterator source;
    public final MappingView mapper;

    public MappedIterator(MappingView mapping) {
        this.mapper = mapping;
        // The underlying iterator is taken once, at construction, so this object can make only a
        // single pass. A source or value of another type fails here with ClassCastException.
        this.source = ((Iterable) ((ValueBox) mapping.source).value).iterator();
    }

    @Override
    public final boolean hasNext() {
        return this.source.hasNext();
    }

    @Override
    public final Object next() {
        // Applies the transform again on every call; results are not cached.
        return ((Transform) this.mapper.transform).apply(this.source.next());
    }

    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
