package unnamed;

import static unnamed.TestSupport.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import chat.JsonHttpServer;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Viewer count polling: the signed-in account's live viewer count is published, and the account name refreshed. */
@RunWith(RobolectricTestRunner.class)
public class HeartbeatLoopTest {
    @Test
    public void publishesViewerCountOfLiveStream() throws Exception {
        JsonHttpServer api = new JsonHttpServer();
        api.reply("GET", "/helix/streams", 200, "{\"data\":[{\"viewer_count\":17}]}");
        api.reply("GET", "/helix/users", 200, "{\"data\":[{\"id\":\"42\",\"login\":\"renamed\"}]}");
        AtomicReference<ConnectionState> stored = new AtomicReference<>(new ConnectionState("at", "rt",
                System.currentTimeMillis() + 3_600_000, "42", "streamer", List.of(), false, false, false));
        CoroutineScope scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getIO());
        SyncRepository repository = new SyncRepository(scope, stored::get, stored::set);
        repository.getChatApi().apiKey = "test-client";
        repository.getChatApi().apiBase = api.url() + "/helix";

        repository.startViewerPolling(() -> true);
        until(() -> Integer.valueOf(17).equals(repository.getUpdateEvent().getValue()));
        assertEquals("renamed", stored.get().login);
        assertTrue(api.requests.stream().anyMatch(r -> r.startsWith("GET /helix/streams?user_id=42")));
        CoroutineScopeKt.cancel(scope, null);
    }
}
