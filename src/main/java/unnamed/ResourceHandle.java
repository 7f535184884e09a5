package unnamed;

/**
 * A loaded resource (a bitmap, a drawable) as it passes between decoders, transcoders and
 * transformations.
 */
public interface ResourceHandle {
    Object get();
}
