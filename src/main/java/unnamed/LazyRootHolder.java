/*
 * Keeps a root source with two volatile cache slots that start null.
 */
package unnamed;

public final class LazyRootHolder {
    public volatile DataHolder cachedRoot;

    public volatile JobHolder cachedResult;
    public final RootSource source;

    public LazyRootHolder(RootSource rootSource) {
        this.source = rootSource;
    }
}
