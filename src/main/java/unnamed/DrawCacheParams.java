package unnamed;

/** What a cached drawing is built for (BuildDrawCacheParams): density, direction and size of the node. */
public interface DrawCacheParams {
    Density getDensity();

    LayoutDirection getLayoutDirection();

    /** The packed float size of the area drawn. */
    long getSize();
}
