package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.atomic.AtomicLong;

/**
 * A socket tunnelled over HTTP requests (RTMPT): output collects the bytes to send with the next
 * request; host is where the requests go and sessionId the tunnel session the server gave;
 * waitingForClose is non-zero while a close is under way.
 */
public final class InputHolder {
    public final ByteArrayOutputStream output = new ByteArrayOutputStream();
    public String host;
    public String sessionId = "";
    public final AtomicLong waitingForClose = new AtomicLong();
    private final AtomicLong pollIndex = new AtomicLong();
    private java.io.ByteArrayInputStream received = new java.io.ByteArrayInputStream(new byte[0]);

    /**
     * The bytes the server has sent back. While fewer than minimum are left it polls the tunnel
     * (idle/session/index) for more; a reply's first byte is the server's polling hint, not data.
     */
    public InputStream input(int minimum) throws IOException {
        while (received.available() < minimum) {
            byte[] reply = sendRequest("idle/" + sessionId + "/" + pollIndex.incrementAndGet(), host, new byte[]{0});
            received = reply.length > 1 ? new java.io.ByteArrayInputStream(reply, 1, reply.length - 1)
                    : new java.io.ByteArrayInputStream(new byte[0]);
        }
        return received;
    }

    /** POSTs body to http://host/path as a tunnel request and returns the reply's body. */
    public byte[] sendRequest(String path, String host, byte[] body) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL("http://" + host + "/" + path).openConnection();
        try {
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/x-fcs");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body);
            }
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new IOException("Tunnel request " + path + " failed: " + connection.getResponseCode());
            }
            try (InputStream in = connection.getInputStream()) {
                return in.readAllBytes();
            }
        } finally {
            connection.disconnect();
        }
    }
}
