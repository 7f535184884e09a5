package unnamed;

import android.util.Log;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * What a chat does when its reconnect ladder is used up: it restarts the socket it has (closing it
 * and opening a fresh session), or connects anew when it has none; the ladder then starts over.
 * Kind 0 is the Kick chat ({@link KickChannelState}), kind 2 the Twitch chat ({@link ChatClient}).
 */
public final class MessageHandler implements Function0<Object> {
    public final Object target;
    public final Object extra;
    public final byte kind;

    public MessageHandler(Object target, Object extra, byte kind) {
        this.target = target;
        this.extra = extra;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 0) {
            KickChannelState state = (KickChannelState) target;
            if (!state.stopped) {
                Log.w(state.TAG, "kick: reconnect steps used up, starting the ladder again");
                if (state.connection != null) {
                    state.connection.stop();
                    state.connection.start();
                } else {
                    state.connect();
                }
            }
        } else {
            ChatClient client = (ChatClient) target;
            if (!client.stopped) {
                Log.w(client.tag, "chat: reconnect steps used up, starting the ladder again");
                if (client.connection != null) {
                    client.connection.stop();
                    client.connection.start();
                } else {
                    client.connect();
                }
            }
        }
        return Unit.INSTANCE;
    }
}
