package unnamed;

import static unnamed.TestSupport.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import app.brix.MainActivity;
import app.brix.core.ServerProfile;
import chat.JsonHttpServer;
import java.io.File;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.time.Duration;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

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

    /** The app polls the signed-in account while open; the main screen's HUD shows the count once the stream is live. */
    @Test
    public void mainScreenHudShowsViewerCountWhileLive() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        JsonHttpServer api = new JsonHttpServer();
        api.reply("GET", "/helix/streams", 200, "{\"data\":[{\"viewer_count\":23}]}");
        api.reply("GET", "/helix/users", 200, "{\"data\":[{\"id\":\"42\",\"login\":\"streamer\"}]}");
        try (ServerSocket ingest = new ServerSocket(0, 5, InetAddress.getLoopbackAddress())) {
            String url = "rtmp://127.0.0.1:" + ingest.getLocalPort() + "/live";
            ServerProfile server = new ServerProfile("s1", "Local", ServerType.RTMP, url, url, "key", 2000, false, true);
            ConnectionState twitch = new ConnectionState("at", "rt", System.currentTimeMillis() + 3_600_000, "42", "streamer", List.of(),
                    false, false, false);
            // The HUD stays shown (no auto-hide).
            new TypedDelegate(new File(app.getFilesDir(), "settings.json")).save(AppSettings.copy(StreamDefaults.createDefaultStream(), null,
                    null, Collections.singletonList(server), null, new app.brix.core.AppearanceSettings(ThemeMode.DARK, false, "", false), null,
                    null, null, null, null, null, null, null, null, null, Boolean.TRUE, twitch, null, ~(4 | 16 | 131072 | 262144)));
            shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
            MainActivity activity = Robolectric.buildActivity(MainActivity.class,
                    new Intent(Intent.ACTION_MAIN).setClassName(app, MainActivity.class.getName())).setup().get();
            AndroidComposeView screen = ((ComposeView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0)).getOwner();
            SyncRepository account = (SyncRepository) TestSupport.field(ErrorCallback.viewModel(activity), "streamKeyFetcher");
            account.getChatApi().apiKey = "test-client";
            account.getChatApi().apiBase = api.url() + "/helix";
            until(() -> screen.texts().contains("Go live"));

            // Not live: the minute's poll asks for no count.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
            assertFalse(api.requests.stream().anyMatch(r -> r.startsWith("GET /helix/streams")));

            assertTrue(screen.clickText("Go live"));
            until(() -> AppSingleton.INSTANCE.getStreamController().isCapturing());
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
            until(() -> screen.texts().contains("23 viewers"));
            assertTrue(screen.clickText("Stop"));
            until(() -> !AppSingleton.INSTANCE.getStreamController().isCapturing());
        }
    }
}
