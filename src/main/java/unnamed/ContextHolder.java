/*
 * Pairs a TlsSocketOutput owner with a coroutine context and exposes that context through g().
 */
package unnamed;

public final class ContextHolder implements WrappedContextScope {
    public final TlsSocketOutput owner;
    public final WrappedCoroutineContext context;

    public ContextHolder(TlsSocketOutput socket2, WrappedCoroutineContext context) {
        // Acts as a null check, so a null context throws before any field is set.
        context.getClass();
        this.owner = socket2;
        this.context = context;
    }

    @Override
    public final WrappedCoroutineContext g() {
        return this.context;
    }
}
