package unnamed;

import java.util.concurrent.CancellationException;
import kotlinx.coroutines.CompletableDeferred;

/**
 * A job whose value is completed from outside (kotlinx CompletableDeferred); {@link JobHandle} is
 * the implementation. Kotlin code's HandshakeJob(scope, ...) call builds a {@link HandshakeRetryer}.
 */
public interface HandshakeJob extends CompletableDeferred<Object> {
    CancellationException cancellationException();
}
