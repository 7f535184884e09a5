package unnamed;

import static unnamed.TestSupport.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import chat.KickPusherServer;
import java.util.List;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Kick chat: applying the settings to a known channel opens the Pusher socket, subscribes and shows chat lines. */
@RunWith(RobolectricTestRunner.class)
public class KickChannelStateTest {
    @Test
    public void settingsSubscribeChatroomAndLinesArrive() throws Exception {
        KickPusherServer pusher = new KickPusherServer();
        pusher.start();
        KickChannelState kick = new KickChannelState(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()));
        kick.pusherUrl = pusher.url("/app/key");
        // The kick.com channel lookup has no base URL to point here: the channel's ids are known already.
        kick.channel = "streamer";
        kick.chatroomId = "77";
        kick.channelId = "88";
        kick.reconnectPending = true;
        ChatSettings settings = new ChatSettings(false, "", true, " /Streamer", false, "", "", "", 0f, 0f, 1f, 1f, 1f, false);
        new MultiTaskContinuation(settings, kick, null, (byte) 10).invokeSuspend(Unit.INSTANCE);
        until(() -> pusher.received.size() == 4);
        assertTrue(pusher.received.get(1), pusher.received.get(1).contains("\"channel\":\"chatroom_77\""));
        assertTrue(pusher.received.get(3).contains("\"channel\":\"channel_88\""));
        until(() -> Boolean.TRUE.equals(kick.connected.getValue()));

        pusher.message("77", "m1", "alice", "#00FF00", "hi [emote:42:wave] there");
        pusher.message("77", "m1", "alice", "#00FF00", "hi [emote:42:wave] there");
        pusher.message("77", "m2", "bob", null, "second");
        until(() -> ((List<?>) kick.messages.getValue()).size() == 2);
        ChatEntry first = (ChatEntry) ((List<?>) kick.messages.getValue()).get(0);
        assertEquals("kick-1", first.id);
        assertEquals("alice", first.author);
        assertEquals("#00FF00", first.colorHex);
        assertEquals(List.of(new TextPart("hi "), new EmotePart("wave", "https://files.kick.com/emotes/42/fullsize"),
                new TextPart(" there")), first.parts);
        assertEquals("bob", ((ChatEntry) ((List<?>) kick.messages.getValue()).get(1)).author);

        pusher.ping();
        until(() -> pusher.received.stream().anyMatch(m -> m.contains("pusher:pong")));
        kick.cancel();
        assertEquals(Boolean.FALSE, kick.connected.getValue());
        pusher.stop();
    }
}
