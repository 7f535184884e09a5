/*
 * Forwards a cancellation cause to its resume callback at most once. cancelWith flips a volatile
 * int from 0 to 1 with an Unsafe compare-and-swap, using a field offset resolved once during class
 * initialisation. Only the caller that wins the swap invokes the callback.
 */
package unnamed;

public final class CompletionOnce extends CancelHandlerNode {

    public static final long INVOKED_OFFSET;

    static {
        try {
            INVOKED_OFFSET = UnsafeAccess.UNSAFE.objectFieldOffset(
                    CompletionOnce.class.getDeclaredField("_invoked$volatile")
            );
        }
        catch (Throwable throwable) {

            // Any lookup failure, such as a renamed field, is rethrown unchanged and aborts class
            // initialisation.
            throw sneakyRethrow(throwable);
        }
    }

    private volatile int _invoked$volatile;

    public final Callback0 resume;


    public CompletionOnce(Callback0 callback0) {
        this.resume = callback0;
    }

    @Override
    public final boolean isCancellable() {
        return true;
    }

    @Override
    public final void cancelWith(Throwable th) {
        if (UnsafeAccess.UNSAFE.compareAndSwapInt(this, INVOKED_OFFSET, 0, 1))  {
            Callback0 callback0 = this.resume;
            callback0.call(th);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
