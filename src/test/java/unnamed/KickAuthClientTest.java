package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static unnamed.TestSupport.*;

import app.brix.core.ServerProfile;
import chat.JsonHttpServer;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Kick account: OAuth login through the loopback redirect, then "Add Kick server" with the channel's ingest. */
@RunWith(RobolectricTestRunner.class)
public class KickAuthClientTest {
    private final JsonHttpServer api = new JsonHttpServer()
            .reply("POST", "/oauth/token", 200, "{\"access_token\":\"kat\",\"refresh_token\":\"krt\",\"expires_in\":3600}")
            .reply("GET", "/public/v1/channels", 200, "{\"data\":[{\"broadcaster_user_id\":9,\"slug\":\"kicker\","
                    + "\"stream\":{\"url\":\"rtmps://ingest.example.invalid/app\",\"key\":\"sk_9\"}}]}");
    private StreamSourcesViewModel vm;
    private KickAuthClient client;

    public KickAuthClientTest() throws Exception {
    }

    /** Starts the login as the Login button does and plays the browser: the redirect carries query (STATE: the login's state). */
    private String login(String query) throws Exception {
        if (vm == null) {
            vm = viewModel();
            client = (KickAuthClient) field(vm, "kickAuthFetcher");
            client.setAuthBase(api.url());
            client.setApiBase(api.url());
            vm.setEncoder(new KickSettings(0xFC, "cid", "secret", true), true);
        }
        new LoginStartAction(vm, client, "cid", (byte) 0).invoke();
        until(() -> client.getAuthState().getValue() instanceof AuthorizeUrlState);
        String url = ((AuthorizeUrlState) client.getAuthState().getValue()).getUrl();
        URL redirect = new URL("http://127.0.0.1:58123/callback?" + query.replace("STATE", url.substring(url.indexOf("state=") + 6)));
        for (int i = 0; ; i++) {
            try {
                assertEquals(200, ((HttpURLConnection) redirect.openConnection()).getResponseCode());
                return url;
            } catch (IOException e) { // the listener is not up yet
                if (i > 50) throw e;
                Thread.sleep(100);
            }
        }
    }

    @Test
    public void loginThenAddKickServer() throws Exception {
        String url = login("code=c1&state=STATE");
        assertTrue(url, url.contains("&scope=user%3Aread%20channel%3Aread%20streamkey%3Aread&"));
        assertTrue(url.contains("code_challenge_method=S256"));
        until(() -> settings(vm).kick.isLoggedIn());
        assertEquals("kicker 9", settings(vm).kick.login + " " + settings(vm).kick.userId);
        String exchange = api.requests.get(0);
        assertTrue(exchange, exchange.startsWith("POST /oauth/token\ngrant_type=authorization_code&client_id=cid&client_secret=secret"));
        assertTrue(exchange.contains("&code=c1"));

        assertEquals(true, BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> vm.addKickSource(c)));
        List<?> servers = settings(vm).serverProfiles;
        ServerProfile server = (ServerProfile) servers.get(servers.size() - 1);
        assertEquals("Kick rtmps://ingest.example.invalid/app sk_9", server.name + " " + server.baseUrl + " " + server.streamId);
    }

    @Test
    public void redirectWithErrorOrForeignStateIsRefused() throws Exception {
        login("error=access_denied&state=STATE");
        until(() -> client.getAuthState().getValue() instanceof LoginErrorState);
        assertEquals("access_denied", ((LoginErrorState) client.getAuthState().getValue()).getError());
        login("code=c1&state=forged");
        until(() -> client.getAuthState().getValue() instanceof LoginErrorState
                && "state".equals(((LoginErrorState) client.getAuthState().getValue()).getError()));
        assertTrue(api.requests.isEmpty());
        assertFalse(settings(vm).kick.isLoggedIn());
    }
}
