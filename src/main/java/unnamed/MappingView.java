package unnamed;

/** A read-only view of source (a box holding an Iterable) whose elements pass through transform. */
public final class MappingView {
    public final Object source;
    public final Object transform;

    public MappingView(Object source, Object transform) {
        this.source = source;
        this.transform = transform;
    }
}
