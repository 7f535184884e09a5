package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.brix.core.ServerProfile;
import chat.JsonHttpServer;
import java.io.IOException;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Kick account: OAuth login through the loopback redirect, then "Add Kick server" with the channel's ingest. */
@RunWith(RobolectricTestRunner.class)
public class KickAuthClientTest {
    private StreamSourcesViewModel vm;
    private KickAuthClient client;

    private void setUp(JsonHttpServer api) throws Exception {
        vm = new StreamSourcesViewModel(RuntimeEnvironment.getApplication());
        Object defaults = vm.state.getValue();
        Await.until(() -> vm.state.getValue() != defaults); // the settings load of a fresh install
        Field field = StreamSourcesViewModel.class.getDeclaredField("kickAuthFetcher");
        field.setAccessible(true);
        client = (KickAuthClient) field.get(vm);
        client.setAuthBase(api.url());
        client.setApiBase(api.url());
        vm.setEncoder(new KickSettings(0xFC, "cid", "secret", true), true);
    }

    /** Starts the login and plays the browser: the redirect gets the query built from the authorize URL's state. */
    private String login(String query) throws Exception {
        new LoginStartAction(vm, client, "cid", (byte) 0).invoke();
        Await.until(() -> client.getAuthState().getValue() instanceof AuthorizeUrlState);
        String url = ((AuthorizeUrlState) client.getAuthState().getValue()).getUrl();
        String state = url.substring(url.indexOf("state=") + 6);
        for (int i = 0; ; i++) {
            try {
                HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:58123/callback?"
                        + query.replace("STATE", state)).openConnection();
                assertEquals(200, c.getResponseCode());
                return url;
            } catch (IOException e) {
                if (i > 50) throw e;
                Thread.sleep(100);
            }
        }
    }

    @Test
    public void loginThenAddKickServer() throws Exception {
        JsonHttpServer api = new JsonHttpServer();
        api.reply("POST", "/oauth/token", 200, "{\"access_token\":\"kat\",\"refresh_token\":\"krt\",\"expires_in\":3600,"
                + "\"scope\":\"user:read channel:read streamkey:read\"}");
        api.reply("GET", "/public/v1/channels", 200, "{\"data\":[{\"broadcaster_user_id\":9,\"slug\":\"kicker\","
                + "\"stream\":{\"url\":\"rtmps://ingest.example.invalid/app\",\"key\":\"sk_9\"}}]}");
        setUp(api);
        String url = login("code=c1&state=STATE");
        assertTrue(url, url.contains("&scope=user%3Aread%20channel%3Aread%20streamkey%3Aread&"));
        assertTrue(url.contains("code_challenge_method=S256"));
        Await.until(() -> ((AppSettings) vm.state.getValue()).kick.isLoggedIn());
        KickSettings kick = ((AppSettings) vm.state.getValue()).kick;
        assertEquals("kicker", kick.login);
        assertEquals("9", kick.userId);
        String exchange = api.requests.get(0);
        assertTrue(exchange, exchange.startsWith("POST /oauth/token\ngrant_type=authorization_code&client_id=cid&client_secret=secret"));
        assertTrue(exchange.contains("&code=c1"));

        assertEquals(Boolean.TRUE, BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> vm.addKickSource(c)));
        List<?> servers = ((AppSettings) vm.state.getValue()).serverProfiles;
        ServerProfile server = (ServerProfile) servers.get(servers.size() - 1);
        assertEquals("Kick", server.name);
        assertEquals("rtmps://ingest.example.invalid/app", server.baseUrl);
        assertEquals("sk_9", server.streamId);
    }

    @Test
    public void redirectWithErrorOrForeignStateIsRefused() throws Exception {
        JsonHttpServer api = new JsonHttpServer();
        setUp(api);
        login("error=access_denied&state=STATE");
        Await.until(() -> client.getAuthState().getValue() instanceof LoginErrorState);
        assertEquals("access_denied", ((LoginErrorState) client.getAuthState().getValue()).getError());
        login("code=c1&state=forged");
        Await.until(() -> client.getAuthState().getValue() instanceof LoginErrorState
                && "state".equals(((LoginErrorState) client.getAuthState().getValue()).getError()));
        assertTrue(api.requests.isEmpty());
        assertTrue(!((AppSettings) vm.state.getValue()).kick.isLoggedIn());
    }
}
