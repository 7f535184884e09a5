package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandlerKt;

/** Reports an uncaught coroutine failure to the context's exception handler (kotlinx handleCoroutineException). */
public class CoroutineExceptions {
    public CoroutineExceptions() {
    }

    public static void handleCoroutineException(CoroutineContext context, Throwable exception) {
        CoroutineExceptionHandlerKt.handleCoroutineException(context, exception);
    }
}
