package unnamed;

/**
 * A shared base R8 gave two unrelated families: node factories (create makes the node) and
 * expression specs (buildPath gives their expression). Each subclass implements its own one.
 */
public abstract class PathSpec2 {
    public ElementNode create() {
        throw new UnsupportedOperationException(getClass().getName() + " makes no node");
    }

    public Expression buildPath() {
        throw new UnsupportedOperationException(getClass().getName() + " has no expression");
    }
}
