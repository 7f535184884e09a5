package unnamed;

import java.util.concurrent.CancellationException;
import kotlinx.coroutines.ExceptionsKt;
import kotlinx.coroutines.Job;

/** A coroutine job (kotlinx Job); d cancels it with the given cause. */
public interface CancellableJob extends Job {
    default void d(Throwable cause) {
        cancel(cause instanceof CancellationException ? (CancellationException) cause
                : ExceptionsKt.CancellationException(String.valueOf(cause), cause));
    }
}
