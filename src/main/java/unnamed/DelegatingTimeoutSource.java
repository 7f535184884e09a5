/*
 * Serves as a cache whose timeout is always whatever the wrapped owner's timeout returns at the
 * moment of the call.
 */
package unnamed;

public final class DelegatingTimeoutSource extends ComposableLambdaCache {
    public final TimeoutOwner delegate;

    public DelegatingTimeoutSource(TimeoutOwner delegate) {
        this.delegate = delegate;
    }

    @Override
    public final ItemBounds timeout() {
        return delegate.timeout();
    }
}
