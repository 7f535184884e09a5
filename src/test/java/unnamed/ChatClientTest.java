package unnamed;

import static unnamed.TestSupport.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import chat.TwitchIrcServer;
import java.util.List;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Twitch chat: the chat settings applied to the client join the channel and chat lines arrive. */
@RunWith(RobolectricTestRunner.class)
public class ChatClientTest {
    private static ChatSettings twitch(boolean enabled, String channel) {
        return new ChatSettings(enabled, channel, false, "", false, "", "", "", 0f, 0f, 1f, 1f, 1f, false);
    }

    @Test
    public void settingsJoinChannelAndLinesArrive() throws Exception {
        TwitchIrcServer irc = new TwitchIrcServer("123");
        irc.start();
        ChatClient client = new ChatClient(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()));
        client.url = irc.url("/");
        new MultiTaskContinuation(twitch(true, " #MyChan "), client, null, (byte) 9).invokeSuspend(Unit.INSTANCE);
        until(() -> irc.received.contains("JOIN #mychan"));
        assertTrue(irc.received.get(0), irc.received.get(0).startsWith("CAP REQ :twitch.tv/tags"));
        assertTrue(irc.received.get(1).matches("NICK justinfan\\d{5}"));
        until(() -> "123".equals(client.channelId));
        assertEquals(Boolean.TRUE, client.connected.getValue());

        irc.say("mychan", "Foo", "#FF0000", "25:0-4", "Kappa hi");
        irc.say("mychan", "Bar", null, null, "\u0001ACTION waves\u0001");
        until(() -> ((List<?>) client.messages.getValue()).size() == 2);
        List<?> lines = (List<?>) client.messages.getValue();
        ChatEntry first = (ChatEntry) lines.get(0);
        assertEquals("twitch-1", first.id);
        assertEquals("Foo", first.author);
        assertEquals("#FF0000", first.colorHex);
        assertEquals(List.of(new EmotePart("Kappa", "https://static-cdn.jtvnw.net/emoticons/v2/25/static/dark/2.0", 1f),
                new TextPart(" hi")), first.parts);
        assertEquals("waves", ((ChatEntry) lines.get(1)).text);

        irc.ping();
        until(() -> irc.received.contains("PONG :tmi.twitch.tv"));

        irc.reconnect(); // the server asks for a new connection, then drops one: both times the channel is joined again
        until(() -> irc.received.stream().filter("JOIN #mychan"::equals).count() == 2);
        irc.dropAll();
        until(() -> irc.received.stream().filter("JOIN #mychan"::equals).count() == 3);

        new MultiTaskContinuation(twitch(false, "mychan"), client, null, (byte) 9).invokeSuspend(Unit.INSTANCE);
        assertEquals(Boolean.FALSE, client.connected.getValue());
        irc.stop();
    }
}
