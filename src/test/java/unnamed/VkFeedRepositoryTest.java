package unnamed;

import static unnamed.TestSupport.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import chat.JsonHttpServer;
import java.util.List;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** VK Video Live chat: the settings start the feed, which takes an app token and polls the messages. */
@RunWith(RobolectricTestRunner.class)
public class VkFeedRepositoryTest {
    @Test
    public void settingsStartFeedWithTokenAndMessages() throws Exception {
        JsonHttpServer vk = new JsonHttpServer();
        vk.reply("POST", "/oauth/server/token", 200, "{\"access_token\":\"tok\"}");
        vk.reply("GET", "/v1/chat/messages", 200, "{\"data\":{\"chat_messages\":["
                + "{\"id\":2,\"author\":{\"nick\":\"Bob\"},\"parts\":[{\"text\":{\"content\":\"later\"}}],\"created_at\":20},"
                + "{\"id\":1,\"author\":{\"nick\":\"Ann\"},\"parts\":[{\"text\":{\"content\":\"hi \"}},{\"smile\":{\"name\":\"Smile\"}}],"
                + "\"created_at\":10}]}}");
        VkFeedRepository feed = new VkFeedRepository(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()));
        feed.getIoDispatcher().baseUrl = vk.url();
        feed.getNetworkDispatcher().baseUrl = vk.url();
        ChatSettings settings = new ChatSettings(false, "", false, "", true, "mychannel", "app", "secret", 0f, 0f, 1f, 1f, 1f, false);
        new MultiTaskContinuation(settings, feed, null, (byte) 11).invokeSuspend(Unit.INSTANCE);
        until(() -> feed.getMessages().getValue().size() == 2);
        List<ChatEntry> lines = feed.getMessages().getValue();
        assertEquals("vk-1", lines.get(0).id);
        assertEquals("Ann", lines.get(0).author);
        assertEquals("hi Smile", lines.get(0).text);
        assertEquals(10_000L, lines.get(0).timeMillis);
        assertEquals("Bob", lines.get(1).author);
        assertTrue(vk.requests.get(0), vk.requests.get(0).startsWith("POST /oauth/server/token\ngrant_type=client_credentials"));
        assertTrue(vk.requests.get(1), vk.requests.get(1).startsWith(
                "GET /v1/chat/messages?channel_url=https%3A%2F%2Flive.vkvideo.ru%2Fmychannel"));
        // The next poll (4 s later) brings the same posts: none is added twice, and the token is reused.
        until(() -> vk.requests.size() == 3);
        Thread.sleep(300);
        assertEquals(2, feed.getMessages().getValue().size());
        assertTrue(vk.requests.get(2).startsWith("GET /v1/chat/messages"));
        feed.disconnect();
    }
}
