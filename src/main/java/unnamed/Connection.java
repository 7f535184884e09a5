package unnamed;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * An HTTP request (method, URL, headers, optional body), built from a WebSocketClient request
 * builder; also the base of an open WebSocket connection (TimedConnection), which is what send
 * writes to.
 */
public class Connection {
    /** A request body: its bytes and their media type. */
    public static final class Body {
        public final String contentType;
        public final byte[] bytes;

        public Body(String contentType, byte[] bytes) {
            this.contentType = contentType;
            this.bytes = bytes;
        }

        public Body(String contentType, String text) {
            this(contentType, text.getBytes(StandardCharsets.UTF_8));
        }
    }

    public final String method;
    public final String url;
    /** Header name/value pairs in the order they were set. */
    public final List<String[]> headers;
    public final Body body;

    public Connection(WebSocketClient builder) {
        this(builder.method, builder.url, builder.headers, builder.body);
        if (builder.url == null) {
            throw new IllegalStateException("url == null");
        }
    }

    Connection(String method, String url, List<String[]> headers, Body body) {
        this.method = method;
        this.url = url;
        this.headers = Collections.unmodifiableList(new ArrayList<>(headers));
        this.body = body;
    }

    /** For a server-side WebSocket connection, which has no outgoing request. */
    protected Connection() {
        this("GET", null, Collections.emptyList(), null);
    }

    /** The first value of the named header, or null. */
    public final String header(String name) {
        for (String[] header : headers) {
            if (header[0].equalsIgnoreCase(name)) {
                return header[1];
            }
        }
        return null;
    }

    /** Sends a text message on this WebSocket connection; a plain request has none to send on. */
    public void send(String text) {
        throw new IllegalStateException("Not an open WebSocket connection: " + method + " " + url);
    }
}
