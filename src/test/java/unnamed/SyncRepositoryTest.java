package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.robolectric.RuntimeEnvironment;
import app.brix.core.ServerProfile;
import chat.JsonHttpServer;
import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Twitch account: device-code login, stream-key import into the servers, token refresh and sign-out. */
@RunWith(RobolectricTestRunner.class)
public class SyncRepositoryTest {
    private static JsonHttpServer twitch() throws Exception {
        JsonHttpServer api = new JsonHttpServer();
        api.reply("POST", "/oauth/device", 200, "{\"device_code\":\"dc\",\"user_code\":\"ABCD\","
                + "\"verification_uri\":\"https://example.invalid/activate\",\"expires_in\":60,\"interval\":1}");
        api.reply("POST", "/oauth/token", 200, "{\"access_token\":\"at\",\"refresh_token\":\"rt\",\"expires_in\":3600,"
                + "\"scope\":[\"user:read:email\",\"channel:read:stream_key\"]}");
        api.reply("GET", "/helix/users", 200, "{\"data\":[{\"id\":\"42\",\"login\":\"streamer\"}]}");
        api.reply("GET", "/helix/streams/key", 200, "{\"data\":[{\"stream_key\":\"live_42_key\"}]}");
        return api;
    }

    private static void pointAt(SyncRepository repository, JsonHttpServer api) {
        repository.getChatApi().apiKey = "test-client";
        repository.getChatApi().authBase = api.url() + "/oauth";
        repository.getChatApi().apiBase = api.url() + "/helix";
    }

    @Test
    public void loginThenAddTwitchServer() throws Exception {
        JsonHttpServer api = twitch();
        StreamSourcesViewModel vm = new StreamSourcesViewModel(RuntimeEnvironment.getApplication());
        Object defaults = vm.state.getValue();
        Await.until(() -> vm.state.getValue() != defaults); // the settings load of a fresh install
        Field field = StreamSourcesViewModel.class.getDeclaredField("streamKeyFetcher");
        field.setAccessible(true);
        SyncRepository repository = (SyncRepository) field.get(vm);
        pointAt(repository, api);
        vm.setAdvanced(new ConnectionState(63, false, false, true));

        repository.login();
        Await.until(() -> repository.getRemoteState().getValue() instanceof CodeState);
        assertEquals("ABCD", ((CodeState) repository.getRemoteState().getValue()).getUserCode());
        Await.until(() -> ((AppSettings) vm.state.getValue()).twitch.isLoggedIn());
        ConnectionState account = ((AppSettings) vm.state.getValue()).twitch;
        assertEquals("streamer", account.login);
        assertEquals("42", account.userId);
        assertEquals("rt", account.refreshToken);
        assertTrue(api.requests.get(0), api.requests.get(0).contains("channel%3Aread%3Astream_key"));

        Object added = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> vm.addTwitchSource(c));
        assertEquals(Boolean.TRUE, added);
        ServerProfile server = (ServerProfile) ((AppSettings) vm.state.getValue()).serverProfiles.get(
                ((AppSettings) vm.state.getValue()).serverProfiles.size() - 1);
        assertEquals("Twitch", server.name);
        assertEquals("rtmp://live.twitch.tv/app", server.baseUrl);
        assertEquals("live_42_key", server.streamId);
        File settings = new File(RuntimeEnvironment.getApplication().getFilesDir(), "settings.json");
        Await.until(() -> settings.exists() && read(settings).contains("live_42_key"));
        assertTrue(api.requests.stream().anyMatch(r -> r.startsWith("GET /helix/streams/key?broadcaster_id=42")));
    }

    @Test
    public void expiredTokenIsRefreshedAndRefusedRefreshSignsOut() throws Exception {
        JsonHttpServer api = twitch();
        AtomicReference<ConnectionState> stored = new AtomicReference<>(new ConnectionState("old", "rt0",
                System.currentTimeMillis() + 30_000, "42", "streamer", List.of(), false, false, true));
        SyncRepository repository = new SyncRepository(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), stored::get, stored::set);
        pointAt(repository, api);
        Object key = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> repository.fetchStreamKey(c));
        assertEquals("live_42_key", key);
        assertEquals("at", stored.get().accessToken);
        assertTrue(stored.get().expiresAtMs > System.currentTimeMillis() + 3_000_000);
        assertTrue(api.requests.stream().anyMatch(r -> r.contains("grant_type=refresh_token&refresh_token=rt0")));

        api.reply("GET", "/helix/streams/key", 401, "{}");
        api.reply("POST", "/oauth/token", 401, "{}");
        assertNull(BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> repository.fetchStreamKey(c)));
        assertFalse(stored.get().isLoggedIn());
        assertTrue(stored.get().wantStreamKey);
    }

    private static String read(File file) {
        try {
            return new String(Files.readAllBytes(file.toPath()));
        } catch (Exception e) {
            return "";
        }
    }
}
