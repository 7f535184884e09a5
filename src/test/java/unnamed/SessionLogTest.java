package unnamed;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.*;
import android.net.*;
import java.io.*;
import java.net.*;
import java.nio.file.*;
import java.util.*;
import kotlinx.coroutines.*;
import org.junit.*;
import org.junit.runner.*;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SessionLogTest {

    /** Robolectric gives each test new data folders, which FileProvider's cache of the first ones would not find. */
    static void freshFileProvider() throws Exception {
        java.lang.reflect.Field cache = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
    }

    /** With the debug log on, a stream start writes a session CSV; the share row sends the newest one. */
    @Test
    public void streamStartWritesCsvThatIsShared() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Streams.INSTANCE.freshController();
        StreamController stream = AppSingleton.getStreamController(RuntimeEnvironment.getApplication(), ServerType.SRTLA);
        int port;
        try (DatagramSocket s = new DatagramSocket()) {
            port = s.getLocalPort();
        }
        stream.onPermissionsChanged(true);
        stream.isStreaming();
        stream.setServerUrl("srtla://127.0.0.1:" + port);
        StreamSourcesViewModelTest.await(() -> RecordingFiles.files(activity).size() == 1);
        File csv = RecordingFiles.files(activity).get(0);
        StreamSourcesViewModelTest.await(() -> {
            try {
                return Files.readAllLines(csv.toPath()).size() > 1;
            } catch (Exception e) {
                return false;
            }
        });
        stream.stop();
        stream.release();
        List<String> lines = Files.readAllLines(csv.toPath());
        assertTrue(csv.getName().matches("session-\\d{8}-\\d{6}\\.csv"));
        assertTrue(lines.get(1), lines.get(1).matches("1,\\d\\d:\\d\\d:\\d\\d,Connecting,.*"));
        assertTrue(lines.contains("t_s,wall,phase,therm,batt_pct,batt_temp_c,curr_ua,volt_mv,watts,plugged,reconnects,srt_conn,srt_rtt_ms,srt_inflight,srt_dropped,rate_mbps,abr_kbps,links"));

        freshFileProvider();
        new DispatchLambda2(CoroutineScopeKt.MainScope(), activity, (byte) 18).invoke();
        StreamSourcesViewModelTest.await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent send = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("app.brix.fileprovider", uri.getAuthority());
        assertEquals("/external_files/debug/" + csv.getName(), uri.getPath());
    }
}
