// Stands in for the chat and account services' HTTP APIs (VK Video Live, 7TV, BTTV, Twitch, Kick) in tries and tests.
package chat;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A loopback HTTP/1.1 server answering from a table: reply(method, path, status, json) sets the
 * answer for requests whose path (without the query) equals path; anything else gets 404.
 * requests holds "METHOD path?query" plus, after a newline, the body, for every request. Point the
 * code's base URL at url().
 */
public final class JsonHttpServer implements Runnable {
    public final List<String> requests = new CopyOnWriteArrayList<>();
    private final Map<String, String[]> replies = new ConcurrentHashMap<>();
    private final ServerSocket server;

    public JsonHttpServer() throws IOException {
        server = new ServerSocket(0, 50, InetAddress.getByName("127.0.0.1"));
        Thread thread = new Thread(this, "JsonHttpServer");
        thread.setDaemon(true);
        thread.start();
    }

    public String url() {
        return "http://127.0.0.1:" + server.getLocalPort();
    }

    public JsonHttpServer reply(String method, String path, int status, String json) {
        replies.put(method + " " + path, new String[]{String.valueOf(status), json});
        return this;
    }

    public void stop() throws IOException {
        server.close();
    }

    @Override
    public void run() {
        while (!server.isClosed()) {
            try (Socket socket = server.accept()) {
                answer(socket);
            } catch (IOException e) {
                // closed, or a client went away mid-request
            }
        }
    }

    private void answer(Socket socket) throws IOException {
        BufferedReader in = new BufferedReader(new InputStreamReader(socket.getInputStream(), StandardCharsets.UTF_8));
        String[] request = in.readLine().split(" ");
        int length = 0;
        for (String header; (header = in.readLine()) != null && !header.isEmpty(); ) {
            if (header.toLowerCase().startsWith("content-length:")) {
                length = Integer.parseInt(header.substring(15).trim());
            }
        }
        char[] body = new char[length];
        for (int read = 0; read < length; ) {
            int n = in.read(body, read, length - read);
            if (n < 0) {
                break;
            }
            read += n;
        }
        requests.add(request[0] + " " + request[1] + "\n" + new String(body));
        String path = request[1].contains("?") ? request[1].substring(0, request[1].indexOf('?')) : request[1];
        String[] reply = replies.getOrDefault(request[0] + " " + path, new String[]{"404", "{}"});
        byte[] payload = reply[1].getBytes(StandardCharsets.UTF_8);
        OutputStream out = socket.getOutputStream();
        out.write(("HTTP/1.1 " + reply[0] + " X\r\nContent-Type: application/json\r\nContent-Length: " + payload.length
                + "\r\nConnection: close\r\n\r\n").getBytes(StandardCharsets.UTF_8));
        out.write(payload);
        out.flush();
    }
}
