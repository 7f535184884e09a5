package unnamed;

import java.io.IOException;
import java.net.Socket;
import java.security.GeneralSecurityException;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;

/**
 * The HTTP/1.1 client: connection settings shared by its calls (HttpCall) and WebSocket
 * sessions. TLS comes from the platform; when the platform's sockets are Conscrypt ones,
 * ConscryptPlatform configures them.
 */
public class HttpClient {
    public final int connectTimeoutMillis;
    public final int readTimeoutMillis;
    public final SSLSocketFactory sslSocketFactory;
    /** Conscrypt socket settings, or null when Conscrypt is not usable here. */
    public final TlsSocketAdapter tls;

    public HttpClient(ClientConfig config) {
        this.connectTimeoutMillis = (int) config.shortTimeout;
        this.readTimeoutMillis = (int) config.longTimeout;
        if (config.trustManager == null) {
            this.sslSocketFactory = (SSLSocketFactory) SSLSocketFactory.getDefault();
        } else {
            try {
                SSLContext context = SSLContext.getInstance("TLS");
                context.init(null, new TrustManager[]{config.trustManager}, null);
                this.sslSocketFactory = context.getSocketFactory();
            } catch (GeneralSecurityException e) {
                throw new IllegalStateException("No TLS context", e);
            }
        }
        this.tls = ConscryptPlatform.INSTANCE.buildIfSupported();
    }

    /**
     * Opens a socket to host:port (TLS when secure), trying each address the host resolves to
     * until one connects. call may be null; a canceled call stops the attempts.
     */
    public Socket connect(HttpCall call, String host, int port, boolean secure) throws IOException {
        ConnectPlanner planner = new ConnectPlanner(call, this, host, port, secure);
        IOException failure = null;
        while (call == null || !call.canceled) {
            ConnectPlan plan = planner.plan();
            ConnectResult result = plan.isReady() ? null : plan.connectTcp();
            if (result != null && result.throwable == null) {
                result = plan.connectTlsEtc();
            }
            if (result == null || result.throwable == null) {
                return plan.handleSuccess().socket;
            }
            IOException e = (IOException) result.throwable;
            if (failure == null) {
                failure = e;
            } else {
                failure.addSuppressed(e);
            }
            if (e instanceof FatalConnectException || !planner.hasNext(null)) {
                throw failure;
            }
        }
        throw new IOException("Canceled");
    }
}
