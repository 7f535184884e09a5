/*
 * Coroutine job that also acts as a ProducerScope over the channel it hands to AbstractJob. A
 * failure is offered to the channel first and reaches the coroutine exception handler only if it
 * was not handled. Completion passes null to channel.f.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.channels.ProducerScope;

public final class ErrorReportingJob extends AbstractJob implements ProducerScope {
    @Override
    public final void handleError(Throwable error, boolean handled) {
        // Reports the error only when the channel did not take it and nobody handled it.
        if (!channel.b(error, false)) {
            if (!handled) {
                CoroutineExceptions.handleCoroutineException(context, error);
            }
        }
    }

    @Override
    public final void handleResult(Object result) {
        // A result that is not Unit fails this cast.
        Unit unit = (Unit) result;
        channel.f(null);
    }

    public ErrorReportingJob(CoroutineContext parentContext, Channel channel, boolean active, boolean useStackTraceFromCancellation) {
        super(parentContext, channel, active, useStackTraceFromCancellation);
    }
}
