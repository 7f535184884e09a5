package unnamed;

import android.util.Log;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicLong;
import kotlin.Unit;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * Kick chat of one channel (read-only): connect() looks the channel up on kick.com (chatroom,
 * channel and user ids; kept while the channel stays the same), then opens Kick's Pusher socket,
 * whose {@link ChatSocketTask} subscribes to the chatroom and publishes the chat lines. Dropped
 * sockets are reopened along a ladder of waits. pusherUrl is the socket's address.
 */
public final class KickChannelState {
    public final String TAG = "BrixChat";
    public String pusherUrl = "wss://ws-us2.pusher.com/app/32cbd69e4b950bf97679?protocol=7&client=js&version=8.4.0&flash=false";
    public volatile ChatConnection connection;
    /** 7TV emotes of the channel. */
    public final EmoteLoader socket;
    public volatile boolean chatEnabled;
    /** The channel slug as typed in the settings, lower-cased. */
    public volatile String channel = "";
    public volatile String channelId;
    public volatile String chatroomId;
    /** The channel owner's user id (7TV keys Kick emote sets by it). */
    public volatile String livestreamId;
    /** Ids of the messages already shown. */
    public final Set messageCache = Collections.synchronizedSet(Collections.newSetFromMap(new LinkedHashMap<Object, Boolean>() {
        @Override
        protected boolean removeEldestEntry(Map.Entry<Object, Boolean> eldest) {
            return size() > 1000;
        }
    }));
    public final Indicator messages = new Indicator(UnitObject.INSTANCE);
    public final Indicator connected = new Indicator(Boolean.FALSE);
    public final AtomicLong messageCounter = new AtomicLong(0L);
    public final int maxMessages = 250;
    public final ReconnectLadder backoff;
    public volatile boolean reconnectPending;
    public volatile boolean stopped = true;
    private final CoroutineScope scope;
    private final ClientHolder http = new ClientHolder((byte) 2);

    public KickChannelState(CoroutineScope scope) {
        this.scope = scope;
        this.socket = new EmoteLoader(scope);
        this.backoff = new ReconnectLadder(new RetryPolicy2(), new ConnectionListener(this, (byte) 0), new MessageHandler(this, null, (byte) 0));
    }

    /** Does nothing when the channel is blank; otherwise looks it up if needed and opens the socket, off the caller's thread. */
    public final void connect() {
        String slug = this.channel;
        if (slug == null || StringUtils.isBlank(slug)) {
            return;
        }
        stopped = false;
        BuildersKt.launch(scope, Dispatchers.getIO(), CoroutineStart.DEFAULT, (coroutineScope, continuation) -> {
            open(slug);
            return Unit.INSTANCE;
        });
    }

    private void open(String slug) {
        if (chatroomId == null) {
            String json = (String) new SuspendWork(slug, http, null, (byte) 4).invokeSuspend(Unit.INSTANCE);
            KickChannelResponse response = null;
            try {
                response = json == null ? null : (KickChannelResponse) KickParser.json.decode(KickChannelResponseSerializer.INSTANCE, json);
            } catch (RuntimeException e) {
                Log.w(TAG, "kick: unreadable channel reply: " + e);
            }
            if (stopped || !slug.equals(channel)) {
                return;
            }
            if (response == null) {
                backoff.schedule();
                return;
            }
            chatroomId = String.valueOf(response.chatroom.id);
            channelId = String.valueOf(response.chatroom.channelId);
            livestreamId = response.userId == null ? null : String.valueOf(response.userId);
            if (chatEnabled && livestreamId != null) {
                socket.connect(StreamPlatform.KICK, livestreamId);
            }
        }
        if (stopped || !slug.equals(channel)) {
            return;
        }
        MediaUrlMatcher holder = new MediaUrlMatcher((byte) 0);
        ChatConnection newConnection = new ChatConnection(pusherUrl, new ChatSocketTask(this, holder, chatroomId, channelId, (byte) 0));
        holder.pattern = newConnection;
        connection = newConnection;
        newConnection.start();
    }

    /** Stops reconnecting and closes the socket; the channel's ids are kept. */
    public final void disconnect() {
        stopped = true;
        backoff.reset();
        ChatConnection current = connection;
        if (current != null) {
            current.stop();
        }
        connection = null;
        connected.setValue(null, Boolean.FALSE);
    }

    /** Disconnects and drops the emotes, for good. */
    public final void cancel() {
        disconnect();
        socket.disconnect();
    }
}
