package unnamed;

import java.util.concurrent.CancellationException;
import kotlinx.coroutines.Job;

/** A coroutine job held so that it can be cancelled later (kotlinx Job). */
public interface CancelHandle extends Job {
    // Job's own no-argument cancel is hidden from Java; this one does the same.
    default void cancel() {
        cancel((CancellationException) null);
    }
}
