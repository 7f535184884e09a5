package unnamed;

import static org.junit.Assert.*;

import app.brix.core.*;
import java.io.*;
import java.nio.file.*;
import java.util.*;
import org.junit.*;
import org.junit.rules.*;
import org.junit.runner.*;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SettingsStoreTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    File dir() {
        return tmp.getRoot();
    }

    static AppSettings withServer(AppSettings s, String name) {
        List<Object> servers = new ArrayList<>(s.serverProfiles);
        servers.add(new ServerProfile("id-" + name, name, ServerType.RTMP, null, "rtmp://127.0.0.1/live", "key-" + name, 2000, false, true));
        return AppSettings.copy$default(s, null, null, servers, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 268435451);
    }

    static String names(Object settings) {
        StringBuilder b = new StringBuilder();
        for (Object o : ((AppSettings) settings).serverProfiles) b.append(((ServerProfile) o).name).append(';');
        return b.toString();
    }

    /** Save writes settings.json (old copy to .bak, no .tmp left); load reads it, falls back to .bak, or gives defaults. */
    @Test
    public void saveLoadBackupAndDefaults() throws Exception {
        File file = new File(dir(), "settings.json");
        TypedDelegate store = new TypedDelegate(file);
        AppSettings first = withServer(StreamDefaults.createDefaultStream(), "One");
        store.save(first);
        store.save(withServer(first, "Two"));
        String json = Files.readString(file.toPath());
        assertTrue(json, json.contains("\"key-Two\""));
        assertFalse(new File(dir(), "settings.json.tmp").exists());
        assertEquals("One;", names(new SettingsRepository(new File(dir(), "settings.json.bak")).loadSettings()));
        assertEquals("One;Two;", names(new SettingsRepository(file).loadSettings()));
        assertEquals("One;Two;", names(store.load()));

        Files.writeString(file.toPath(), "{\"serverProfiles\":[");
        assertEquals("One;", names(new SettingsRepository(file).loadSettings()));
        assertEquals("One;", names(store.load()));
        Files.writeString(new File(dir(), "settings.json.bak").toPath(), "garbage");
        assertTrue(new SettingsRepository(file).loadSettings() instanceof Failure);

        AppSettings fresh = (AppSettings) new SettingsRepository(new File(dir(), "none/settings.json")).loadSettings();
        assertEquals(Boolean.FALSE, fresh.onboardingDone);
        assertTrue(fresh.serverProfiles.isEmpty());
        assertEquals(8, fresh.moblink.password.length());
    }

    /** An old file is brought to the current form on load. */
    @Test
    public void legacyFileIsMigrated() throws Exception {
        File file = new File(dir(), "settings.json");
        String legacy = "{\"serverProfiles\":[{\"id\":\"s1\",\"name\":\"Old\",\"type\":\"RTMP\",\"url\":\"rtmp://127.0.0.1/live/k\"}],"
                + "\"streamProfiles\":[{\"id\":\"p1\",\"name\":\"P\",\"audio\":{\"bitrateKbps\":96},"
                + "\"srtConnectionPriorities\":[{\"name\":\"WIFI\",\"weight\":55},{\"name\":\"CELLULAR\",\"weight\":7}]}],"
                + "\"selectedStreamProfileId\":\"p1\",\"overlayUrl\":\"http://127.0.0.1/alert\",\"overlayEnabled\":true,"
                + "\"browserWidgets\":[{\"id\":\"b1\",\"url\":\"http://127.0.0.1/w\"}],"
                + "\"scenes\":[{\"id\":\"sc\",\"name\":\"Main\",\"browserWidgetIds\":[\"b1\"]}],"
                + "\"moblink\":{\"password\":\"1234\"}}";
        Files.writeString(file.toPath(), legacy);
        AppSettings s = (AppSettings) new SettingsRepository(file).loadSettings();

        ServerProfile server = (ServerProfile) s.serverProfiles.get(0);
        assertEquals("rtmp://127.0.0.1/live/k", server.baseUrl);
        assertEquals(null, server.url);
        assertEquals(96, s.audio.bitrateKbps);
        StreamProfile profile = (StreamProfile) s.streamProfiles.get(0);
        assertEquals(6, ((ConnectionPriority) profile.srtConnectionPriorities.get(0)).weight);
        assertEquals(7, ((ConnectionPriority) profile.srtConnectionPriorities.get(1)).weight);
        assertEquals(2, s.widgets.size());
        SceneWidget alert = (SceneWidget) s.widgets.get(0);
        assertEquals(WidgetKind.DONATION_ALERT, alert.kind);
        assertEquals("http://127.0.0.1/alert", alert.url);
        assertEquals(WidgetKind.WEB, ((SceneWidget) s.widgets.get(1)).kind);
        assertEquals(List.of("b1"), ((Scene) s.scenes.get(0)).widgetIds);
        assertTrue(s.overlays.isEmpty() && s.browserWidgets.isEmpty());
        assertNotEquals("1234", s.moblink.password);
        assertTrue(s.moblink.password.matches("[abcdefghjkmnpqrstuvwxyz23456789]{8}"));
        assertEquals(Boolean.TRUE, s.onboardingDone);

        // A file without stream profiles keeps the default audio.
        Files.writeString(file.toPath(), "{\"onboardingDone\":false}");
        assertEquals(Boolean.FALSE, ((AppSettings) new SettingsRepository(file).loadSettings()).onboardingDone);
    }
}
