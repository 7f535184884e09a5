package unnamed;

/** Base of wrappers around a suspending block, which the wrapper runs as its body. */
public abstract class AbstractWrapper {
    public final SuspendFunction2 delegate;

    protected AbstractWrapper(SuspendFunction2 delegate) {
        this.delegate = delegate;
    }
}
