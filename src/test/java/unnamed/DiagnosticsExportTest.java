package unnamed;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.*;
import android.net.*;
import java.io.*;
import java.nio.file.*;
import kotlinx.coroutines.*;
import org.junit.*;
import org.junit.runner.*;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DiagnosticsExportTest {

    /** The export button writes device, settings (without keys) and crash reports to one file, shares it and shows it is done. */
    @Test
    public void exportWritesAndSharesDiagnostics() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Files.writeString(new File(CrashReports.crashDir(activity), "crash_20200101_000000.txt").toPath(), "exception: Boom");
        AppSettings settings = SettingsStoreTest.withServer(StreamDefaults.createDefaultStream(), "Diag");
        StateValueHolder exported = new StateValueHolder(Boolean.FALSE, null);
        SessionLogTest.freshFileProvider();
        new ClickAction(CoroutineScopeKt.MainScope(), activity, new StateValueHolder(settings, null), exported, (byte) 4).invoke();

        StreamSourcesViewModelTest.await(() -> Boolean.TRUE.equals(exported.getValue()));
        Intent send = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("app.brix.fileprovider", uri.getAuthority());
        File file = new File(activity.getCacheDir(), uri.getPath().substring("/cache/".length()));
        String text = Files.readString(file.toPath());
        assertTrue(text, text.startsWith("=== Brix diagnostics ===\n"));
        assertTrue(text, text.contains("\"Diag\"") && !text.contains("key-Diag"));
        assertTrue(text, text.contains("=== crash_20200101_000000.txt ===\nexception: Boom"));
    }
}
