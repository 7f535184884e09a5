// Stands in for a chat service's WebSocket endpoint in tries and tests: a loopback server that records what clients send.
package chat;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import unnamed.Connection;
import unnamed.WebSocketServerBase;

/**
 * A WebSocket server on 127.0.0.1 (a free port) for the chat stand-ins: start() returns once it
 * listens, received holds every text message the clients sent, send() writes to every open client,
 * dropAll() closes them all (as a server going away would), stop() ends it. Subclasses answer in
 * onText.
 */
public abstract class LocalWebSocketServer extends WebSocketServerBase implements WebSocketServerBase.Events {
    public final List<String> received = new CopyOnWriteArrayList<>();
    private final CountDownLatch started = new CountDownLatch(1);

    protected LocalWebSocketServer() {
        super(new InetSocketAddress("127.0.0.1", freePort()));
        eventHandler = this;
    }

    static int freePort() {
        try (ServerSocket probe = new ServerSocket(0)) {
            return probe.getLocalPort();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public final LocalWebSocketServer start() throws InterruptedException {
        Thread thread = new Thread(this, getClass().getSimpleName());
        thread.setDaemon(true);
        thread.start();
        if (!started.await(5, TimeUnit.SECONDS)) {
            throw new IllegalStateException("server did not start");
        }
        return this;
    }

    /** ws://127.0.0.1:port/ plus the path. */
    public final String url(String path) {
        return "ws://127.0.0.1:" + address.getPort() + path;
    }

    public final void send(String text) {
        for (Connection connection : getConnections()) {
            connection.send(text);
        }
    }

    public final void dropAll() {
        for (Connection connection : getConnections()) {
            ((unnamed.TimedConnection) connection).close(1001, "going away");
        }
    }

    public final void stop() {
        shutdown("");
    }

    /** Answers one text message of a client. */
    protected abstract void onText(Connection connection, String text);

    @Override
    public void onStart() {
        started.countDown();
    }

    @Override
    public void onOpen(Connection connection) {
    }

    @Override
    public void onMessage(Connection connection, String message) {
        received.add(message);
        onText(connection, message);
    }

    @Override
    public void onClose(Connection connection, int code, String reason, boolean remote) {
    }

    @Override
    public void onError(Connection connection, Exception error) {
    }
}
