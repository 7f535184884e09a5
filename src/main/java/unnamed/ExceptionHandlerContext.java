package unnamed;

import android.util.Log;
import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;

/**
 * A coroutine exception handler. Kind 1 (the donation audio player's scope) logs the failure, so a
 * failed playback job ends without taking the app down.
 */
public final class ExceptionHandlerContext extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public final byte kind;

    public ExceptionHandlerContext(CoroutineContext.Key<?> key, byte kind) {
        super(key);
        this.kind = kind;
    }

    @Override
    public void handleException(CoroutineContext context, Throwable exception) {
        Log.e("DonationAudio", "coroutine failed in " + context, exception);
    }
}
