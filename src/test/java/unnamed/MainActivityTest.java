package unnamed;

import static org.junit.Assert.*;

import android.content.*;
import android.net.*;
import android.view.*;
import app.brix.*;
import app.brix.core.*;
import java.io.*;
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

    /** J3 + J49: the window keeps the screen on, the saved language is applied, and an opened link offers its import. */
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

    static void lock(MainActivity activity, boolean landscape) throws Exception {
        kotlinx.coroutines.BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, new StreamActionCoroutine(activity, landscape, (byte) 6));
    }

    /** J5: the lock asks for landscape or portrait, and landscape survives recreation (twice). */
    @Test
    public void orientationLockSurvivesRecreation() throws Exception {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        lock(controller.get(), true);
        assertEquals(6, controller.get().getRequestedOrientation());
        controller.recreate();
        assertEquals(6, controller.get().getRequestedOrientation());
        controller.recreate();
        assertEquals(6, controller.get().getRequestedOrientation());
        lock(controller.get(), false);
        assertEquals(1, controller.get().getRequestedOrientation());
    }

    /** J4: leaving the app stops and releases an idle stream controller; a recreation does not. */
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
