package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A reconnect attempt of a chat, run by its {@link ReconnectLadder}: kind 0 reconnects the Kick
 * chat ({@link KickChannelState}), kind 1 the Twitch chat ({@link ChatClient}). Nothing happens
 * once the chat was stopped.
 */
public final class ConnectionListener implements Function0<Object> {
    public final Object target;
    public final byte kind;

    public ConnectionListener(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 0) {
            KickChannelState state = (KickChannelState) target;
            if (!state.stopped) {
                state.connect();
            }
        } else {
            ChatClient client = (ChatClient) target;
            if (!client.stopped) {
                client.connect();
            }
        }
        return Unit.INSTANCE;
    }
}
