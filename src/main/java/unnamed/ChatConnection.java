package unnamed;

/**
 * One chat WebSocket (Twitch IRC or Kick's Pusher socket): a {@link WebSocketClient} reporting to
 * the chat socket task. close() ends it without callbacks; reconnect() drops the session and opens
 * a fresh one on the same object, so the task keeps treating it as the current connection.
 */
public final class ChatConnection extends WebSocketClient {
    public ChatConnection(String url, WebSocketClient.Listener listener) {
        super(url, listener);
    }

    public void close() {
        stop();
    }

    public void reconnect() {
        start();
    }
}
