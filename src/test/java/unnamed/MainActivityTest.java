package unnamed;

import static org.junit.Assert.*;

import android.content.*;
import android.net.*;
import android.view.*;
import app.brix.*;
import app.brix.core.*;
import chat.JsonHttpServer;
import chat.TwitchIrcServer;
import java.io.*;
import java.lang.reflect.Field;
import java.net.*;
import java.util.*;
import kotlin.coroutines.*;
import kotlinx.coroutines.*;
import org.junit.*;
import org.junit.runner.*;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    static AndroidComposeView screen(MainActivity activity) {
        return ((ComposeView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0)).getOwner();
    }

    /** The window keeps the screen on, the saved language is applied, and an opened link offers its import. */
    @Test
    public void launchAppliesLanguageAndImportsOpenedLink() throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), "settings.json");
        AppSettings saved = StreamDefaults.createDefaultStream();
        saved = AppSettings.copy$default(saved, null, null, null, null, new AppearanceSettings(ThemeMode.DARK, false, "RU", true), null, null, null, null,
                null, null, null, null, null, null, null, null, null, 268435439);
        new TypedDelegate(file).save(saved);
        MainActivity.cachedLanguageTag = null;
        Locale before = Locale.getDefault();
        String json = "{\"serverProfiles\":[{\"id\":\"s9\",\"name\":\"Linked\",\"type\":\"RTMP\",\"baseUrl\":\"rtmp://127.0.0.1/live\",\"streamId\":\"k9\"}]}";
        String link = "brix://settings?config=" + URLEncoder.encode(json, "UTF-8");
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
            MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
            assertTrue((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);
            assertEquals("ru", Locale.getDefault().getLanguage());
            assertEquals("ru", activity.getResources().getConfiguration().getLocales().get(0).getLanguage());
            assertEquals(link, activity.dataUriState.getValue());

            StreamSourcesViewModel vm = ErrorCallback.viewModel(activity);
            StreamSourcesViewModelTest.await(() -> screen(activity).texts().contains("Linked \u00b7 rtmp://127.0.0.1/live"));
            assertTrue(screen(activity).clickText(activity.getString(app.brix.R.string.btn_import)));
            ServerProfile imported = (ServerProfile) ((AppSettings) vm.state.getValue()).serverProfiles.get(0);
            assertEquals("k9", imported.streamId);
            assertTrue(imported.enabled);
            assertNull(activity.dataUriState.getValue());
            StreamSourcesViewModelTest.await(() -> !screen(activity).texts().contains("Linked \u00b7 rtmp://127.0.0.1/live"));

            activity.onNewIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("larix://set/v1?conn[][url]=x")));
            assertEquals("larix://set/v1?conn[][url]=x", activity.dataUriState.getValue());
        } finally {
            Locale.setDefault(before);
            MainActivity.cachedLanguageTag = null;
        }
    }

    /** The settings of a user past the onboarding, with chat (null: the defaults). */
    static void saveSettings(ChatSettings chat) throws Exception {
        new TypedDelegate(new File(RuntimeEnvironment.getApplication().getFilesDir(), "settings.json")).save(AppSettings.copy(
                StreamDefaults.createDefaultStream(), null, null, null, null, null, null, null, null, null, null, null, null, chat, null,
                null, Boolean.TRUE, null, null, ~(131072 | (chat != null ? 0x4000 : 0))));
    }

    /** The main screen's Lock asks for landscape, which survives recreation with the button still locked; Lock again asks for portrait. */
    @Test
    public void orientationLockSurvivesRecreation() throws Exception {
        saveSettings(null);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        StreamSourcesViewModelTest.await(() -> screen(controller.get()).texts().contains("Lock"));
        assertTrue(screen(controller.get()).clickText("Lock"));
        StreamSourcesViewModelTest.await(() -> controller.get().getRequestedOrientation() == 6 && controller.get().landscape);
        controller.recreate();
        controller.recreate();
        StreamSourcesViewModelTest.await(() -> screen(controller.get()).texts().contains("Lock"));
        assertEquals(6, controller.get().getRequestedOrientation());
        assertTrue(screen(controller.get()).clickText("Lock"));
        StreamSourcesViewModelTest.await(() -> controller.get().getRequestedOrientation() == 1 && !controller.get().landscape);
    }

    /** The main screen's chat clients (Twitch, Kick, VK) as its composition remembers them. */
    static Object[] chats(MainActivity activity) throws Exception {
        Field composition = ComposeView.class.getDeclaredField("composition");
        composition.setAccessible(true);
        ArrayDeque<Composer.Group> groups = new ArrayDeque<>(List.of(((ComposeViewDisposer) composition.get(
                ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0))).composition.composer.root));
        while (true) {
            Composer.Group group = groups.pop();
            for (Object slot : group.slots) {
                if (slot instanceof Object[] && ((Object[]) slot)[0] instanceof ChatClient) {
                    return (Object[]) slot;
                }
            }
            groups.addAll(group.children);
        }
    }

    /** With Emotes on, the main screen's Twitch chat loads the channel's 7TV emotes and an emote name in a line becomes an image. */
    @Test
    public void mainScreenChatShowsEmotes() throws Exception {
        JsonHttpServer api = new JsonHttpServer().reply("GET", "/7tv/emote-sets/global", 200, "{\"emotes\":[{\"name\":\"PogU\",\"data\":{\"id\":\"s1\"}}]}");
        TwitchIrcServer irc = new TwitchIrcServer("123");
        irc.start();
        ChatSettings chat = new ChatSettings(false, "chan", false, "", false, "", "", "", 0f, 0f, 1f, 1f, 1f, true);
        saveSettings(chat);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        StreamSourcesViewModelTest.await(() -> screen(activity).texts().contains("Go live"));
        // Twitch chat is turned on once the screen's clients point at the local servers.
        ChatClient client = (ChatClient) chats(activity)[0];
        client.url = irc.url("/");
        client.socket.sevenTvApi = api.url() + "/7tv";
        client.socket.bttvApi = api.url() + "/bttv";
        ErrorCallback.viewModel(activity).setPreset(ChatSettings.copy(chat, true, null, false, null, false, null, null, null, 0f, 0f, 0f, 0f, 0f,
                false, ~1), true);
        TestSupport.until(() -> !((Map<?, ?>) client.socket.emotes.getValue()).isEmpty());
        irc.say("chan", "Foo", null, null, "PogU hi");
        StreamSourcesViewModelTest.await(() -> screen(activity).texts().contains("Foo: PogU hi"));
        assertEquals(new EmotePart("PogU", "https://cdn.7tv.app/emote/s1/2x.webp"),
                ((ChatEntry) ((List<?>) client.messages.getValue()).get(0)).parts.get(0));
        irc.stop();
        api.stop();
    }

    /** Leaving the app stops and releases an idle stream controller; a recreation does not. */
    @Test
    public void destroyReleasesIdleController() throws Exception {
        StreamController stream = AppSingleton.getStreamController(RuntimeEnvironment.getApplication(), ServerType.RTMP);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        controller.recreate();
        Thread.sleep(200);
        assertTrue(!stream.isConnected());
        controller.pause().stop().destroy();
        StreamSourcesViewModelTest.await(stream::isConnected);
    }
}
