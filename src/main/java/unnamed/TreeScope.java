package unnamed;

/** Where a node registers its part of a tree: the builder it registers with and the handle it got. */
public final class TreeScope {
    public final Builder builder;
    public Object handle;

    public TreeScope(Builder builder) {
        this.builder = builder;
    }

    /** Takes a registration and gives back its handle. */
    public interface Builder {
        Object register(Object entry);
    }
}
