package unnamed;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.ProtocolException;
import java.net.Socket;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.LinkedBlockingQueue;

/**
 * One client of a WebSocketServerBase, served on its own thread: the upgrade handshake, then
 * frames until either side closes. Outgoing frames pass through outQueue; lastPongTime
 * (System.nanoTime) feeds the server's lost-connection check.
 */
public final class TimedConnection extends Connection implements Runnable, DataFrame.Peer {
    private static final int MAX_MESSAGE = 1024 * 1024;

    public final LinkedBlockingQueue<ByteBuffer> outQueue = new LinkedBlockingQueue<>();
    /** Set once a close frame is queued: the socket closes when the queue has drained. */
    public volatile boolean flushAndClose;
    /** The peer's role as the frame writer sees it; null for connections accepted by the server. */
    public EndpointInfo endpoint;
    public Boolean closedRemotely;
    public int closeCode = 1005;
    public String closeMessage = "";
    public volatile long lastPongTime = System.nanoTime();
    /** The path and query of the upgrade request. */
    public String resourceDescriptor;
    private final WebSocketServerBase server;
    private final Socket socket;
    private volatile boolean open;
    private boolean closed;

    public TimedConnection(WebSocketServerBase server, Socket socket) {
        this.server = server;
        this.socket = socket;
    }

    @Override
    public void run() {
        try {
            InputStream in = new BufferedInputStream(socket.getInputStream());
            if (!handshake(in)) {
                closeConnection(1002, "bad upgrade request", false);
                return;
            }
            open = true;
            lastPongTime = System.nanoTime();
            server.opened(this);
            for (String message; (message = DataFrame.readMessage(in, true, MAX_MESSAGE, this)) != null; ) {
                server.message(this, message);
            }
            closeConnection(closeCode, closeMessage, true);
        } catch (InvalidFrameException e) {
            close(e.closeCode, e.getMessage());
        } catch (IOException | RuntimeException e) {
            if (!closed) {
                server.failed(this, e);
            }
            closeConnection(1006, String.valueOf(e.getMessage()), true);
        }
    }

    private boolean handshake(InputStream in) throws IOException {
        String requestLine = HttpCall.readLine(in);
        Map<String, List<String>> headers = HttpCall.readHeaders(in);
        String[] parts = requestLine.split(" ");
        List<String> upgrade = headers.get("Upgrade");
        List<String> key = headers.get("Sec-WebSocket-Key");
        OutputStream out = socket.getOutputStream();
        if (parts.length != 3 || !parts[0].equals("GET") || upgrade == null
                || !upgrade.get(0).toLowerCase(Locale.ROOT).contains("websocket") || key == null) {
            out.write("HTTP/1.1 400 Bad Request\r\nConnection: close\r\nContent-Length: 0\r\n\r\n"
                    .getBytes(StandardCharsets.US_ASCII));
            out.flush();
            return false;
        }
        resourceDescriptor = parts[1];
        out.write(("HTTP/1.1 101 Switching Protocols\r\nUpgrade: websocket\r\nConnection: Upgrade\r\n"
                + "Sec-WebSocket-Accept: " + WebSocketClient.acceptKey(key.get(0)) + "\r\n\r\n")
                .getBytes(StandardCharsets.US_ASCII));
        out.flush();
        return true;
    }

    /** Sends a text message; fails when the connection is not open. */
    @Override
    public void send(String text) {
        if (!open) {
            throw new IllegalStateException("WebSocket is not open");
        }
        try {
            queue(DataFrame.TEXT, text.getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new IllegalStateException("Sending failed", e);
        }
    }

    void sendPing() {
        try {
            if (open) {
                queue(DataFrame.PING, new byte[0]);
            }
        } catch (IOException e) {
            closeConnection(1006, String.valueOf(e.getMessage()), false);
        }
    }

    /** Starts the closing handshake: the close frame goes out and then the socket closes. */
    public void close(int code, String reason) {
        synchronized (this) {
            if (!open) {
                closeConnection(code, reason, false);
                return;
            }
            open = false;
            closeCode = code;
            closeMessage = reason;
            closedRemotely = false;
            flushAndClose = true;
        }
        try {
            queue(DataFrame.CLOSE, DataFrame.closePayload(code, reason));
        } catch (IOException e) {
            closeConnection(code, reason, false);
        }
    }

    @Override
    public void sendControl(int opcode, byte[] payload) throws IOException {
        if (opcode == DataFrame.CLOSE) {
            // The peer closed: remember its code, answer with it, then end.
            synchronized (this) {
                if (open) {
                    closeCode = payload.length >= 2 ? ((payload[0] & 0xff) << 8) | (payload[1] & 0xff) : 1005;
                    closedRemotely = true;
                    open = false;
                }
            }
        }
        queue(opcode, payload);
    }

    @Override
    public void onPong() {
        lastPongTime = System.nanoTime();
    }

    private void queue(int opcode, byte[] payload) throws IOException {
        ByteArrayOutputStream frame = new ByteArrayOutputStream();
        DataFrame.of(opcode, payload).write(frame, false);
        outQueue.add(ByteBuffer.wrap(frame.toByteArray()));
        flush();
    }

    private synchronized void flush() throws IOException {
        OutputStream out = socket.getOutputStream();
        for (ByteBuffer buffer; (buffer = outQueue.peek()) != null; ) {
            out.write(buffer.array(), buffer.position(), buffer.remaining());
            outQueue.poll();
        }
        out.flush();
        if (flushAndClose) {
            closeConnection(closeCode, closeMessage, Boolean.TRUE.equals(closedRemotely));
        }
    }

    /** Closes the socket and reports the close to the server, once. */
    public void closeConnection(int code, String message, boolean remote) {
        synchronized (this) {
            if (closed) {
                return;
            }
            closed = true;
            open = false;
        }
        try {
            socket.close();
        } catch (IOException ignored) {
            // closing anyway
        }
        server.closed(this, code, message, remote);
    }

    @Override
    public String toString() {
        return "TimedConnection(" + socket.getRemoteSocketAddress() + ')';
    }
}
