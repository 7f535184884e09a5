/*
 * Holds one DelegateTargetImpl, fixed at construction, and returns it as the delegate on every
 * request.
 */
package unnamed;

public final class DelegatingProvider extends DelegateHolder {
    public final DelegateTargetImpl delegate;

    public DelegatingProvider(DelegateTargetImpl delegate) {
        this.delegate = delegate;
    }

    @Override
    public final DelegateTarget getDelegate() {
        return this.delegate;
    }
}
