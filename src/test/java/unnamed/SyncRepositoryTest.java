package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static unnamed.TestSupport.*;

import app.brix.core.ServerProfile;
import chat.JsonHttpServer;
import java.io.File;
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
import org.robolectric.RuntimeEnvironment;

/** Twitch account: device-code login, stream-key import into the servers, token refresh and sign-out. */
@RunWith(RobolectricTestRunner.class)
public class SyncRepositoryTest {
    private final JsonHttpServer api = new JsonHttpServer()
            .reply("POST", "/oauth/device", 200, "{\"device_code\":\"dc\",\"user_code\":\"ABCD\",\"verification_uri\":\"v\",\"interval\":1,"
                    + "\"expires_in\":60}")
            .reply("POST", "/oauth/token", 200, "{\"access_token\":\"at\",\"refresh_token\":\"rt\",\"expires_in\":3600}")
            .reply("GET", "/helix/users", 200, "{\"data\":[{\"id\":\"42\",\"login\":\"streamer\"}]}")
            .reply("GET", "/helix/streams/key", 200, "{\"data\":[{\"stream_key\":\"live_42_key\"}]}");

    public SyncRepositoryTest() throws Exception {
    }

    /** The client id is empty in the build; the test gives one and points the hosts here. */
    private SyncRepository pointed(SyncRepository repository) {
        repository.getChatApi().apiKey = "test-client";
        repository.getChatApi().authBase = api.url() + "/oauth";
        repository.getChatApi().apiBase = api.url() + "/helix";
        return repository;
    }

    @Test
    public void loginThenAddTwitchServer() throws Exception {
        StreamSourcesViewModel vm = viewModel();
        SyncRepository repository = pointed((SyncRepository) field(vm, "streamKeyFetcher"));
        vm.setAdvanced(new ConnectionState(63, false, false, true));
        repository.login();
        until(() -> repository.getRemoteState().getValue() instanceof CodeState);
        assertEquals("ABCD", ((CodeState) repository.getRemoteState().getValue()).getUserCode());
        until(() -> settings(vm).twitch.isLoggedIn());
        assertEquals("streamer", settings(vm).twitch.login);
        assertEquals("rt", settings(vm).twitch.refreshToken);
        assertTrue(api.requests.get(0), api.requests.get(0).contains("scopes=user%3Aread%3Aemail+channel%3Aread%3Astream_key"));

        assertEquals(true, BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> vm.addTwitchSource(c)));
        List<?> servers = settings(vm).serverProfiles;
        ServerProfile server = (ServerProfile) servers.get(servers.size() - 1);
        assertEquals("Twitch rtmp://live.twitch.tv/app live_42_key", server.name + " " + server.baseUrl + " " + server.streamId);
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), "settings.json");
        until(() -> file.exists() && new String(readOrEmpty(file)).contains("live_42_key"));
    }

    @Test
    public void expiredTokenIsRefreshedAndRefusedRefreshSignsOut() throws Exception {
        AtomicReference<ConnectionState> stored = new AtomicReference<>(new ConnectionState("old", "rt0",
                System.currentTimeMillis() + 30_000, "42", "streamer", List.of(), false, false, true));
        SyncRepository repository = pointed(new SyncRepository(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), stored::get, stored::set));
        assertEquals("live_42_key", BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> repository.fetchStreamKey(c)));
        assertEquals("at", stored.get().accessToken);
        assertTrue(api.requests.get(0).contains("grant_type=refresh_token&refresh_token=rt0"));

        api.reply("GET", "/helix/streams/key", 401, "{}").reply("POST", "/oauth/token", 401, "{}");
        assertNull(BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> repository.fetchStreamKey(c)));
        assertFalse(stored.get().isLoggedIn());
        assertTrue(stored.get().wantStreamKey);
    }

    @Test
    public void expiredOrRefusedDeviceLoginEndsInError() throws Exception {
        SyncRepository repository = pointed(new SyncRepository(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()),
                () -> new ConnectionState(63, false, false, false), state -> { }));
        api.reply("POST", "/oauth/token", 400, "{\"message\":\"invalid device code\"}");
        repository.login();
        until(() -> repository.getRemoteState().getValue().toString().equals("ErrorState(expired)"));
        api.reply("POST", "/oauth/device", 400, "{}");
        repository.login();
        until(() -> repository.getRemoteState().getValue().toString().equals("ErrorState(device)"));
    }

    private static byte[] readOrEmpty(File file) {
        try {
            return Files.readAllBytes(file.toPath());
        } catch (Exception e) {
            return new byte[0];
        }
    }
}
