package unnamed;

import static org.junit.Assert.*;

import android.app.*;
import app.brix.*;
import app.brix.core.*;
import java.io.*;
import java.util.*;
import java.util.function.*;
import org.junit.*;
import org.junit.runner.*;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class StreamSourcesViewModelTest {

    static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 250 && !condition.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        assertTrue(condition.getAsBoolean());
    }

    static String enabled(Object settings) {
        StringBuilder b = new StringBuilder();
        for (Object o : ((AppSettings) settings).serverProfiles) {
            ServerProfile p = (ServerProfile) o;
            b.append(p.name).append(p.enabled ? "+;" : "-;");
        }
        return b.toString();
    }

    /** The activity's view model reads settings.json, and its changes reach the file. */
    @Test
    public void viewModelLoadsEditsAndSaves() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        File file = new File(app.getFilesDir(), "settings.json");
        AppSettings saved = SettingsStoreTest.withServer(SettingsStoreTest.withServer(StreamDefaults.createDefaultStream(), "A"), "B");
        new TypedDelegate(file).save(saved);

        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        StreamSourcesViewModel vm = ErrorCallback.viewModel(activity);
        await(() -> enabled(vm.state.getValue()).equals("A+;B+;"));

        // Choosing server B keeps only B enabled and saves after the debounce.
        new DispatchLambda2(vm, ((AppSettings) vm.state.getValue()).serverProfiles.get(1), (byte) 22).invoke();
        assertEquals("A-;B+;", enabled(vm.state.getValue()));
        await(() -> enabled(new SettingsRepository(file).loadSettings()).equals("A-;B+;"));

        vm.removeSource("id-A");
        await(() -> enabled(new SettingsRepository(file).loadSettings()).equals("B+;"));
    }

    /** A link without stream profiles keeps the profile the user chose. */
    @Test
    public void importWithoutProfilesKeepsTheChosenProfile() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppSettings defaults = StreamDefaults.createDefaultStream();
        List<Object> profiles = new ArrayList<>(defaults.streamProfiles);
        profiles.add(new StreamProfile("p2", "Second", null, null, 60));
        new TypedDelegate(new File(app.getFilesDir(), "settings.json")).save(AppSettings.copy$default(defaults, null, profiles, null, "p2",
                null, null, null, null, null, null, null, null, null, null, null, null, null, null, 268435445));

        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        StreamSourcesViewModel vm = ErrorCallback.viewModel(activity);
        await(() -> ((AppSettings) vm.state.getValue()).streamProfiles.size() == 2);

        AppSettings server = SettingsStoreTest.withServer(defaults, "A");
        vm.mergeImported(new SharedConfig(List.of(), server.serverProfiles, null));
        assertEquals("p2", ((AppSettings) vm.state.getValue()).selectedStreamProfileId);
    }
}
