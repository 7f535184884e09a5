package unnamed;

/** A node that brings content into view; options, when set, gives the offset to place it at. */
public final class WriterHolder {
    public CollectorOptions options;
}
