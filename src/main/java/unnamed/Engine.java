package unnamed;

import java.security.SecureRandom;

import kotlin.coroutines.CoroutineContext;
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

    public Engine(CoroutineContext coroutineContext, RequestBuilder request) {
        this.coroutineContext = coroutineContext;
        this.request = request;
        new SecureRandom().nextBytes(randomBytes);
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return coroutineContext;
    }
}
