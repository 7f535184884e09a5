package unnamed;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.EOFException;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.ProtocolException;
import java.net.Socket;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;
import java.util.zip.GZIPInputStream;

/**
 * One HTTP/1.1 request and its response, redirects included: execute() connects, writes the
 * request, and returns once the status line and headers are in; the body streams from the
 * socket until closed. Each exchange uses its own connection (Connection: close).
 */
public final class HttpCall {
    private static final int MAX_FOLLOW_UPS = 20;

    public final HttpClient client;
    public final Connection request;
    public volatile boolean canceled;
    private volatile Socket socket;

    public HttpCall(HttpClient client, Connection request) {
        this.client = client;
        this.request = request;
    }

    /** Aborts the call: a connect in progress stops, and a blocked read or write fails. */
    public void cancel() {
        canceled = true;
        Socket s = socket;
        if (s != null) {
            try {
                s.close();
            } catch (IOException ignored) {
                // the call fails with its own exception
            }
        }
    }

    public ConstraintBuilder execute() throws IOException {
        Connection current = request;
        for (int followUps = 0; ; followUps++) {
            ConstraintBuilder response = exchange(current);
            Connection next = followUp(current, response);
            if (next == null) {
                return response;
            }
            response.close();
            if (followUps >= MAX_FOLLOW_UPS) {
                throw new ProtocolException("Too many follow-up requests: " + (followUps + 1));
            }
            current = next;
        }
    }

    private ConstraintBuilder exchange(Connection request) throws IOException {
        URI uri = URI.create(request.url);
        String scheme = uri.getScheme() == null ? "" : uri.getScheme().toLowerCase(Locale.ROOT);
        if (!scheme.equals("http") && !scheme.equals("https")) {
            throw new IllegalArgumentException("Expected URL scheme 'http' or 'https' but was '" + scheme + "'");
        }
        boolean secure = scheme.equals("https");
        String host = uri.getHost();
        if (host == null) {
            throw new IllegalArgumentException("No host in " + request.url);
        }
        if (host.startsWith("[")) {
            host = host.substring(1, host.length() - 1);
        }
        int port = uri.getPort() != -1 ? uri.getPort() : secure ? 443 : 80;
        if (canceled) {
            throw new IOException("Canceled");
        }
        Socket s = client.connect(this, host, port, secure);
        socket = s;
        try {
            OutputStream out = new BufferedOutputStream(s.getOutputStream());
            writeRequest(out, request, uri, host, port, secure);
            InputStream in = new BufferedInputStream(s.getInputStream());
            String statusLine;
            Map<String, List<String>> headers;
            int code;
            do {
                // 1xx interim responses (100 Continue) carry no body and are skipped.
                statusLine = readLine(in);
                if (!statusLine.startsWith("HTTP/1.") || statusLine.length() < 12) {
                    throw new ProtocolException("Unexpected status line: " + statusLine);
                }
                try {
                    code = Integer.parseInt(statusLine.substring(9, 12));
                } catch (NumberFormatException e) {
                    throw new ProtocolException("Unexpected status line: " + statusLine);
                }
                headers = readHeaders(in);
            } while (code >= 100 && code < 200);
            String message = statusLine.length() > 13 ? statusLine.substring(13) : "";
            InputStream body = bodyStream(in, s, request.method, code, headers);
            List<String> encoding = headers.get("Content-Encoding");
            if (encoding != null && encoding.get(0).equalsIgnoreCase("gzip") && request.header("Accept-Encoding") == null
                    && !(body instanceof FixedLengthStream && ((FixedLengthStream) body).remaining == 0)) {
                body = new GZIPInputStream(body);
                headers.remove("Content-Encoding");
                headers.remove("Content-Length");
            }
            List<String> contentType = headers.get("Content-Type");
            return new ConstraintBuilder(request, code, message, headers,
                    new ConstraintSize(body, contentType == null ? null : contentType.get(0)));
        } catch (IOException | RuntimeException e) {
            s.close();
            throw e;
        }
    }

    private static void writeRequest(OutputStream out, Connection request, URI uri, String host, int port,
            boolean secure) throws IOException {
        String target = uri.getRawPath() == null || uri.getRawPath().isEmpty() ? "/" : uri.getRawPath();
        if (uri.getRawQuery() != null) {
            target += "?" + uri.getRawQuery();
        }
        StringBuilder head = new StringBuilder();
        head.append(request.method).append(' ').append(target).append(" HTTP/1.1\r\n");
        if (request.header("Host") == null) {
            String hostHeader = host.indexOf(':') >= 0 ? "[" + host + "]" : host;
            head.append("Host: ").append(hostHeader);
            if (port != (secure ? 443 : 80)) {
                head.append(':').append(port);
            }
            head.append("\r\n");
        }
        head.append("Connection: close\r\n");
        if (request.header("Accept-Encoding") == null) {
            head.append("Accept-Encoding: gzip\r\n");
        }
        if (request.header("User-Agent") == null) {
            head.append("User-Agent: brix\r\n");
        }
        byte[] body = request.body == null ? null : request.body.bytes;
        if (body != null) {
            if (request.body.contentType != null && request.header("Content-Type") == null) {
                head.append("Content-Type: ").append(request.body.contentType).append("\r\n");
            }
            head.append("Content-Length: ").append(body.length).append("\r\n");
        } else if (request.method.equals("POST") || request.method.equals("PUT") || request.method.equals("PATCH")) {
            head.append("Content-Length: 0\r\n");
        }
        for (String[] header : request.headers) {
            if (!header[0].equalsIgnoreCase("Connection")) {
                head.append(header[0]).append(": ").append(header[1]).append("\r\n");
            }
        }
        head.append("\r\n");
        out.write(head.toString().getBytes(StandardCharsets.UTF_8));
        if (body != null) {
            out.write(body);
        }
        out.flush();
    }

    /** The body's framing: none, chunked, Content-Length bytes, or up to the end of the stream. */
    private static InputStream bodyStream(InputStream in, Socket socket, String method, int code,
            Map<String, List<String>> headers) throws IOException {
        List<String> transfer = headers.get("Transfer-Encoding");
        List<String> length = headers.get("Content-Length");
        if (method.equals("HEAD") || code == 204 || code == 304) {
            return new FixedLengthStream(in, socket, 0);
        }
        if (transfer != null && transfer.get(0).toLowerCase(Locale.ROOT).contains("chunked")) {
            return new ChunkedStream(in, socket);
        }
        if (length != null) {
            try {
                return new FixedLengthStream(in, socket, Long.parseLong(length.get(0).trim()));
            } catch (NumberFormatException e) {
                throw new ProtocolException("Bad Content-Length: " + length.get(0));
            }
        }
        return new FixedLengthStream(in, socket, -1);
    }

    /** The request that answers a redirect, or null when the response is final. */
    private static Connection followUp(Connection request, ConstraintBuilder response) {
        int code = response.statusCode;
        if (code != 300 && code != 301 && code != 302 && code != 303 && code != 307 && code != 308) {
            return null;
        }
        String location = response.header("Location");
        if (location == null) {
            return null;
        }
        URI from = URI.create(request.url);
        URI to;
        try {
            to = from.resolve(location.trim());
        } catch (IllegalArgumentException e) {
            return null;
        }
        String scheme = to.getScheme() == null ? "" : to.getScheme().toLowerCase(Locale.ROOT);
        if (!scheme.equals("http") && !scheme.equals("https")) {
            return null;
        }
        String method = request.method;
        Connection.Body body = request.body;
        if (code == 307 || code == 308) {
            // Only safe methods are repeated at the new location.
            if (!method.equals("GET") && !method.equals("HEAD")) {
                return null;
            }
        } else if (!method.equals("GET") && !method.equals("HEAD")) {
            method = "GET";
            body = null;
        }
        List<String[]> headers = new ArrayList<>();
        boolean sameOrigin = scheme.equalsIgnoreCase(from.getScheme()) && to.getHost() != null
                && to.getHost().equalsIgnoreCase(from.getHost()) && to.getPort() == from.getPort();
        for (String[] header : request.headers) {
            // Credentials stay with the origin they were meant for; a dropped body drops its type.
            if ((!sameOrigin && header[0].equalsIgnoreCase("Authorization"))
                    || (body == null && header[0].equalsIgnoreCase("Content-Type"))) {
                continue;
            }
            headers.add(header);
        }
        return new Connection(method, to.toString(), headers, body);
    }

    /** Reads one CRLF- (or LF-) terminated line of at most 64 KiB. */
    public static String readLine(InputStream in) throws IOException {
        StringBuilder line = new StringBuilder();
        for (int b; (b = in.read()) != '\n'; ) {
            if (b == -1) {
                throw new EOFException("unexpected end of stream");
            }
            if (line.length() > 65536) {
                throw new ProtocolException("line too long");
            }
            line.append((char) b);
        }
        int end = line.length();
        if (end > 0 && line.charAt(end - 1) == '\r') {
            line.setLength(end - 1);
        }
        return new String(line.toString().getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
    }

    /** Reads header lines up to the empty line; names are matched without case. */
    public static Map<String, List<String>> readHeaders(InputStream in) throws IOException {
        Map<String, List<String>> headers = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
        for (String line; !(line = readLine(in)).isEmpty(); ) {
            int colon = line.indexOf(':');
            if (colon <= 0) {
                throw new ProtocolException("Unexpected header: " + line);
            }
            headers.computeIfAbsent(line.substring(0, colon).trim(), k -> new ArrayList<>())
                    .add(line.substring(colon + 1).trim());
        }
        return headers;
    }

    /** A body of known length (or, with -1, up to the end of the stream); closing closes the socket. */
    static final class FixedLengthStream extends FilterInputStream {
        private final Socket socket;
        long remaining;

        FixedLengthStream(InputStream in, Socket socket, long length) {
            super(in);
            this.socket = socket;
            this.remaining = length;
        }

        @Override
        public int read() throws IOException {
            byte[] one = new byte[1];
            return read(one, 0, 1) == -1 ? -1 : one[0] & 0xff;
        }

        @Override
        public int read(byte[] b, int off, int len) throws IOException {
            if (remaining == 0) {
                return -1;
            }
            int n = in.read(b, off, remaining < 0 ? len : (int) Math.min(len, remaining));
            if (n == -1) {
                if (remaining > 0) {
                    throw new EOFException("unexpected end of body");
                }
                remaining = 0;
                return -1;
            }
            if (remaining > 0) {
                remaining -= n;
            }
            return n;
        }

        @Override
        public void close() throws IOException {
            socket.close();
        }
    }

    /** A chunked body (RFC 9112 section 7.1); trailers are read and dropped. */
    static final class ChunkedStream extends FilterInputStream {
        private final Socket socket;
        private long chunkLeft = -1;
        private boolean done;

        ChunkedStream(InputStream in, Socket socket) {
            super(in);
            this.socket = socket;
        }

        @Override
        public int read() throws IOException {
            byte[] one = new byte[1];
            return read(one, 0, 1) == -1 ? -1 : one[0] & 0xff;
        }

        @Override
        public int read(byte[] b, int off, int len) throws IOException {
            if (done) {
                return -1;
            }
            if (chunkLeft <= 0) {
                if (chunkLeft == 0) {
                    readLine(in);
                }
                String size = readLine(in);
                int semicolon = size.indexOf(';');
                try {
                    chunkLeft = Long.parseLong((semicolon >= 0 ? size.substring(0, semicolon) : size).trim(), 16);
                } catch (NumberFormatException e) {
                    throw new ProtocolException("Bad chunk size: " + size);
                }
                if (chunkLeft == 0) {
                    readHeaders(in);
                    done = true;
                    return -1;
                }
            }
            int n = in.read(b, off, (int) Math.min(len, chunkLeft));
            if (n == -1) {
                throw new EOFException("unexpected end of chunked body");
            }
            chunkLeft -= n;
            return n;
        }

        @Override
        public void close() throws IOException {
            socket.close();
        }
    }
}
