package unnamed;

import java.io.Closeable;
import java.io.IOException;
import java.util.List;
import java.util.Map;

/**
 * An HTTP response: status, headers (names compared without case) and the body, which must be
 * closed, directly or through close().
 */
public final class ConstraintBuilder implements Closeable {
    public final Connection request;
    public final int statusCode;
    public final String message;
    public final Map<String, List<String>> headers;
    public final ConstraintSize body;
    /** True for 2xx codes. */
    public final boolean successful;

    public ConstraintBuilder(Connection request, int statusCode, String message, Map<String, List<String>> headers,
            ConstraintSize body) {
        this.request = request;
        this.statusCode = statusCode;
        this.message = message;
        this.headers = headers;
        this.body = body;
        this.successful = statusCode >= 200 && statusCode < 300;
    }

    /** The first value of the named header, or null. */
    public String header(String name) {
        List<String> values = headers.get(name);
        return values == null || values.isEmpty() ? null : values.get(0);
    }

    @Override
    public void close() {
        try {
            body.close();
        } catch (IOException ignored) {
            // the connection is dropped either way
        }
    }

    @Override
    public String toString() {
        return "Response{code=" + statusCode + ", message=" + message + ", url=" + request.url + '}';
    }
}
