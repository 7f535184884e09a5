package unnamed;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.ProtocolException;
import java.net.Socket;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ThreadLocalRandom;

/**
 * Two roles picked by constructor. Kind 5 is an HTTP request builder (url, header, method), read
 * by new Connection(builder). The (url, listener) constructor makes a WebSocket client
 * (RFC 6455) for ws://, wss://, http:// or https:// URLs: start() connects on its own thread and
 * reports to the listener, send() writes text messages, stop() closes; start() after stop()
 * opens a fresh session.
 */
public class WebSocketClient {
    /** Session callbacks, named as the chat socket task names them; called on the session thread. */
    public interface Listener {
        void onOpen();

        void onMessage(String text);

        void logSocketError(String error);

        /** The session ended from the server's side or by a failure (not after stop()). */
        void disconnect();
    }

    private static final int MAX_MESSAGE = 16 * 1024 * 1024;

    public final byte kind;
    public String url;
    public String method = "GET";
    public final List<String[]> headers = new ArrayList<>();
    public Connection.Body body;

    public final Listener listener;
    private final HttpClient client;
    private volatile Session current;

    public WebSocketClient(byte kind) {
        this.kind = kind;
        this.listener = null;
        this.client = null;
    }

    public WebSocketClient(String url, Listener listener) {
        this.kind = 0;
        this.url = url;
        this.listener = listener;
        this.client = new HttpClient(new ClientConfig());
    }

    public WebSocketClient url(String url) {
        this.url = url;
        return this;
    }

    /** Sets a header, replacing any earlier value of the same name. */
    public WebSocketClient header(String name, String value) {
        headers.removeIf(h -> h[0].equalsIgnoreCase(name));
        headers.add(new String[]{name, value});
        return this;
    }

    public WebSocketClient method(String method, Connection.Body body) {
        this.method = method;
        this.body = body;
        return this;
    }

    /** Opens a new session (closing a previous one without callbacks). */
    public void start() {
        Session session = new Session();
        Session previous;
        synchronized (this) {
            previous = current;
            current = session;
        }
        if (previous != null) {
            previous.close(1000, "");
        }
        Thread thread = new Thread(session, "websocket " + url);
        thread.setDaemon(true);
        thread.start();
    }

    /** Closes the session with 1000; no callbacks follow. */
    public void stop() {
        Session session;
        synchronized (this) {
            session = current;
            current = null;
        }
        if (session != null) {
            session.close(1000, "");
        }
    }

    /** Queues a text message; false when no session is open. */
    public boolean send(String text) {
        Session session = current;
        return session != null && session.send(DataFrame.TEXT, text.getBytes(StandardCharsets.UTF_8));
    }

    /** The Sec-WebSocket-Accept value for a key (RFC 6455 section 4.2.2). */
    static String acceptKey(String key) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-1")
                    .digest((key + "258EAFA5-E914-47DA-95CA-C5AB0DC85B11").getBytes(StandardCharsets.ISO_8859_1));
            return Base64.getEncoder().encodeToString(digest);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private final class Session implements Runnable, DataFrame.Peer {
        private volatile Socket socket;
        private volatile OutputStream out;
        private InputStream in;
        private volatile boolean open;
        private volatile boolean closing;

        @Override
        public void run() {
            try {
                connect();
                if (current == this) {
                    listener.onOpen();
                }
                for (String message; (message = DataFrame.readMessage(in, false, MAX_MESSAGE, this)) != null; ) {
                    if (current == this) {
                        listener.onMessage(message);
                    }
                }
            } catch (InvalidFrameException e) {
                send(DataFrame.CLOSE, DataFrame.closePayload(e.closeCode, e.getMessage()));
                report(e);
            } catch (IOException | RuntimeException e) {
                report(e);
            } finally {
                open = false;
                closeSocket();
                if (current == this) {
                    listener.disconnect();
                }
            }
        }

        private void report(Exception e) {
            if (!closing && current == this) {
                listener.logSocketError(String.valueOf(e));
            }
        }

        private void connect() throws IOException {
            URI uri = URI.create(url);
            String scheme = uri.getScheme() == null ? "" : uri.getScheme().toLowerCase(Locale.ROOT);
            boolean secure = scheme.equals("wss") || scheme.equals("https");
            if (!secure && !scheme.equals("ws") && !scheme.equals("http")) {
                throw new IllegalArgumentException("Not a WebSocket URL: " + url);
            }
            String host = uri.getHost();
            int port = uri.getPort() != -1 ? uri.getPort() : secure ? 443 : 80;
            socket = client.connect(null, host, port, secure);
            if (closing) {
                throw new IOException("Canceled");
            }
            String path = uri.getRawPath() == null || uri.getRawPath().isEmpty() ? "/" : uri.getRawPath();
            if (uri.getRawQuery() != null) {
                path += "?" + uri.getRawQuery();
            }
            byte[] nonce = new byte[16];
            ThreadLocalRandom.current().nextBytes(nonce);
            String key = Base64.getEncoder().encodeToString(nonce);
            OutputStream stream = new BufferedOutputStream(socket.getOutputStream());
            String request = "GET " + path + " HTTP/1.1\r\n"
                    + "Host: " + host + (port != (secure ? 443 : 80) ? ":" + port : "") + "\r\n"
                    + "Upgrade: websocket\r\nConnection: Upgrade\r\n"
                    + "Sec-WebSocket-Key: " + key + "\r\nSec-WebSocket-Version: 13\r\n\r\n";
            stream.write(request.getBytes(StandardCharsets.UTF_8));
            stream.flush();
            in = new BufferedInputStream(socket.getInputStream());
            String status = HttpCall.readLine(in);
            Map<String, List<String>> response = HttpCall.readHeaders(in);
            if (!status.startsWith("HTTP/1.1 101")) {
                throw new ProtocolException("Expected HTTP 101 response but was '" + status + "'");
            }
            List<String> accept = response.get("Sec-WebSocket-Accept");
            if (accept == null || !accept.get(0).equals(acceptKey(key))) {
                throw new ProtocolException("Bad Sec-WebSocket-Accept: " + accept);
            }
            // Chat servers may stay silent for minutes; the read timeout only guarded the handshake.
            socket.setSoTimeout(0);
            out = stream;
            open = true;
        }

        boolean send(int opcode, byte[] payload) {
            OutputStream stream = out;
            if (!open || stream == null) {
                return false;
            }
            try {
                synchronized (stream) {
                    DataFrame.of(opcode, payload).write(stream, true);
                }
                return true;
            } catch (IOException e) {
                closeSocket();
                return false;
            }
        }

        @Override
        public void sendControl(int opcode, byte[] payload) {
            send(opcode, payload);
        }

        @Override
        public void onPong() {
            // The client sends no pings of its own.
        }

        void close(int code, String reason) {
            closing = true;
            send(DataFrame.CLOSE, DataFrame.closePayload(code, reason));
            open = false;
            closeSocket();
        }

        private void closeSocket() {
            Socket s = socket;
            if (s != null) {
                try {
                    s.close();
                } catch (IOException ignored) {
                    // closing anyway
                }
            }
        }
    }
}
