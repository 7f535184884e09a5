/*
 * Tries at class load to create an asynchronous Handler on the main looper by calling
 * Handler.createAsync through reflection. If that fails, the failure is captured as a Failure, and
 * the conversion afterwards turns it into null.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;

public abstract class MainThreadHandler {
    public static final int DEFAULT_FLAGS = 0;

    private static volatile Choreographer choreographer;

    static {
        Object result;
        try {
            result = new HandlerWrapper(createAsyncHandler(Looper.getMainLooper()));
        } catch (Throwable e) {
            result = new Failure(e);
        }
        HandlerWrapper asyncHandler = (HandlerWrapper) (result instanceof Failure ? null : result);
    }

    // Looks up Handler.createAsync reflectively.
    public static final Handler createAsyncHandler(Looper looper) {
        try {
            Class[] parameterTypes = {Looper.class};
            Object handler = Handler.class.getDeclaredMethod("createAsync", parameterTypes).invoke(null, looper);
            // Calling getClass throws NullPointerException if the reflective call returned null,
            // so a null result fails here.
            handler.getClass();
            return (Handler) handler;
        } catch (Throwable thrown) {
            // Exceptions from the reflective lookup or invoke, checked ones included, leave
            // through rethrow unchanged. The throw keyword only satisfies the compiler, because
            // rethrow never returns.
            throw rethrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
