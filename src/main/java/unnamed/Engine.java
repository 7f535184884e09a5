package unnamed;

import java.security.SecureRandom;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.CompletableDeferredKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.CoroutineScope;

/**
 * The client side of a TLS session over a socket: the request it serves (cipher suites, server
 * name) and the 32-byte client random of its hello. Its coroutines (such as the closer) run in its
 * own scope.
 */
public class Engine implements CoroutineScope {
    private final CoroutineContext coroutineContext;
    public final RequestBuilder request;
    public final byte[] randomBytes = new byte[32];
    /** Whether records are encrypted: set once the handshake has agreed on a cipher. */
    public volatile boolean useCipher;
    /** The record cipher the handshake agreed on. */
    public final MutableStateFlow<CipherTransform> cipher = StateFlowKt.MutableStateFlow(null);
    /** Completed once the closing alert has been sent (or sending it failed). */
    public final CompletableDeferred<Unit> closeSignal = CompletableDeferredKt.CompletableDeferred((Job) null);

    public Engine(CoroutineContext coroutineContext, RequestBuilder request) {
        this.coroutineContext = coroutineContext;
        this.request = request;
        new SecureRandom().nextBytes(randomBytes);
    }

    /**
     * The suspend step OwnedContinuation keeps the state of. The TLS client runs no such step, so
     * resuming it refuses.
     */
    public Object continueWith(OwnedContinuation continuation) {
        throw new UnsupportedOperationException("This step is not part of the TLS client");
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return coroutineContext;
    }
}
