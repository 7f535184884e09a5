package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;

/** The context key of coroutine exception handlers. */
public final class ErrorHandler {
    public static final CoroutineContext.Key<CoroutineExceptionHandler> key = CoroutineExceptionHandler.Key;

    private ErrorHandler() {
    }
}
