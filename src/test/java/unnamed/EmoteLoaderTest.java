package unnamed;

import static unnamed.TestSupport.until;
import static org.junit.Assert.assertEquals;

import chat.JsonHttpServer;
import chat.TwitchIrcServer;
import java.util.List;
import java.util.Map;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** 7TV / BTTV emotes: the channel's room id loads the emote sets, whose names in chat lines become images. */
@RunWith(RobolectricTestRunner.class)
public class EmoteLoaderTest {
    @Test
    public void roomEmotesBecomeImagesEvenWhenOneServiceFails() throws Exception {
        JsonHttpServer api = new JsonHttpServer();
        api.reply("GET", "/7tv/emote-sets/global", 200, "{\"emotes\":[{\"name\":\"PogU\",\"data\":{\"id\":\"s1\"}}]}");
        api.reply("GET", "/bttv/cached/users/twitch/123", 200,
                "{\"channelEmotes\":[{\"id\":\"b1\",\"code\":\"catJAM\"}],\"sharedEmotes\":[{\"id\":\"b2\",\"code\":\"Clap\"}]}");
        // 7TV's channel set fails: the emotes found so far are used while the load is retried later.
        api.reply("GET", "/7tv/users/twitch/123", 500, "{}");
        TwitchIrcServer irc = new TwitchIrcServer("123");
        irc.start();
        ChatClient client = new ChatClient(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()));
        client.url = irc.url("/");
        client.socket.sevenTvApi = api.url() + "/7tv";
        client.socket.bttvApi = api.url() + "/bttv";
        KickChannelState kick = new KickChannelState(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()));
        ChatSettings settings = new ChatSettings(true, "chan", false, "", false, "", "", "", 0f, 0f, 1f, 1f, 1f, true);
        new SuspendWork(client, settings, kick, null, (byte) 10).invokeSuspend(Unit.INSTANCE);
        new MultiTaskContinuation(settings, client, null, (byte) 9).invokeSuspend(Unit.INSTANCE);
        until(() -> ((Map<?, ?>) client.socket.emotes.getValue()).size() == 3);

        irc.say("chan", "Foo", null, null, "PogU nice catJAM Clap");
        until(() -> ((List<?>) client.messages.getValue()).size() == 1);
        assertEquals(List.of(new EmotePart("PogU", "https://cdn.7tv.app/emote/s1/2x.webp"), new TextPart(" nice "),
                new EmotePart("catJAM", "https://cdn.betterttv.net/emote/b1/2x"), new TextPart(" "),
                new EmotePart("Clap", "https://cdn.betterttv.net/emote/b2/2x")),
                ((ChatEntry) ((List<?>) client.messages.getValue()).get(0)).parts);
        client.disconnect();
        irc.stop();
    }
}
