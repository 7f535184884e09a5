package unnamed;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * A WebSocket server (RFC 6455) on one address. run() (on the thread that starts it) binds,
 * calls onStart and accepts clients, each served by its own thread as a TimedConnection; events
 * go to eventHandler. Every connectionLostTimeout nanoseconds the server pings its clients and
 * drops those that stayed silent for 1.5 timeouts. shutdown() closes everything.
 */
public abstract class WebSocketServerBase implements Runnable {
    /** Receives the connections' events, on their threads. */
    public interface Events {
        void onOpen(Connection connection);

        void onMessage(Connection connection, String message);

        void onClose(Connection connection, int code, String reason, boolean remote);

        void onError(Connection connection, Exception error);
    }

    public final InetSocketAddress address;
    public volatile Events eventHandler;
    public volatile Thread selectorThread;
    public volatile boolean running;
    public final Object connectionLostLock = new Object();
    /** Nanoseconds between liveness pings; 0 or less turns the check off. */
    public long connectionLostTimeout = TimeUnit.SECONDS.toNanos(60);
    public final LogSink log = new LogSink("WebSocketServer");
    private final Set<TimedConnection> connections = ConcurrentHashMap.newKeySet();
    private volatile ServerSocket server;
    private ScheduledExecutorService timer;
    private ScheduledFuture<?> lostCheck;

    public WebSocketServerBase(InetSocketAddress address) {
        this.address = address;
    }

    /** Called once the server listens. */
    public abstract void onStart();

    /** The open connections, as a snapshot. */
    public Collection<Connection> getConnections() {
        return new ArrayList<>(connections);
    }

    @Override
    public void run() {
        synchronized (this) {
            if (selectorThread != null) {
                throw new IllegalStateException(getClass().getName() + " can only be started once.");
            }
            selectorThread = Thread.currentThread();
        }
        try {
            ServerSocket listener = new ServerSocket();
            server = listener;
            listener.setReuseAddress(true);
            listener.bind(address);
            synchronized (connectionLostLock) {
                running = true;
                restartConnectionLostTimer();
            }
            onStart();
            while (running) {
                Socket client = listener.accept();
                TimedConnection connection = new TimedConnection(this, client);
                connections.add(connection);
                Thread thread = new Thread(connection, "websocket client " + client.getRemoteSocketAddress());
                thread.setDaemon(true);
                thread.start();
            }
        } catch (IOException e) {
            // After shutdown() the closed listening socket ends accept() with an exception.
            if (running) {
                log.error("WebSocket server failed", e);
                Events handler = eventHandler;
                if (handler != null) {
                    handler.onError(null, e);
                }
            }
        } finally {
            running = false;
            stopTimer();
            ServerSocket socket = server;
            if (socket != null) {
                try {
                    socket.close();
                } catch (IOException e) {
                    log.error("Closing the server socket failed", e);
                }
            }
        }
    }

    /** (Re)schedules the liveness check with the current connectionLostTimeout. */
    public void restartConnectionLostTimer() {
        synchronized (connectionLostLock) {
            if (lostCheck != null) {
                lostCheck.cancel(false);
                lostCheck = null;
            }
            long timeout = connectionLostTimeout;
            if (timeout <= 0 || !running) {
                return;
            }
            if (timer == null) {
                timer = Executors.newSingleThreadScheduledExecutor(r -> {
                    Thread t = new Thread(r, "websocket lost-connection timer");
                    t.setDaemon(true);
                    return t;
                });
            }
            lostCheck = timer.scheduleAtFixedRate(() -> {
                long oldest = System.nanoTime() - (long) (timeout * 1.5);
                for (TimedConnection connection : connections) {
                    if (connection.lastPongTime < oldest) {
                        log.trace("Closing connection due to no pong received: " + connection);
                        connection.closeConnection(1006, "The connection was closed because the other endpoint did not respond with a pong in time.", false);
                    } else {
                        connection.sendPing();
                    }
                }
            }, timeout, timeout, TimeUnit.NANOSECONDS);
        }
    }

    /** Closes every client with 1001 and the reason, then stops listening. */
    public void shutdown(String reason) {
        running = false;
        for (TimedConnection connection : connections) {
            connection.close(1001, reason);
        }
        ServerSocket listener = server;
        if (listener != null) {
            try {
                listener.close();
            } catch (IOException e) {
                log.error("Closing the server socket failed", e);
            }
        }
        stopTimer();
    }

    private void stopTimer() {
        synchronized (connectionLostLock) {
            if (timer != null) {
                timer.shutdownNow();
                timer = null;
                lostCheck = null;
            }
        }
    }

    void opened(TimedConnection connection) {
        Events handler = eventHandler;
        if (handler != null) {
            handler.onOpen(connection);
        }
    }

    void message(TimedConnection connection, String text) {
        Events handler = eventHandler;
        if (handler != null) {
            handler.onMessage(connection, text);
        }
    }

    void closed(TimedConnection connection, int code, String reason, boolean remote) {
        connections.remove(connection);
        Events handler = eventHandler;
        if (handler != null) {
            handler.onClose(connection, code, reason, remote);
        }
    }

    void failed(TimedConnection connection, Exception error) {
        Events handler = eventHandler;
        if (handler != null) {
            handler.onError(connection, error);
        }
    }
}
