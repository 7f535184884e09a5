package app.brix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.CrashReporter;
import unnamed.CrashReports;

@RunWith(RobolectricTestRunner.class)
public class CrashReportTest {

    /** The application that Robolectric creates from the manifest installs the crash reporter. */
    @Test
    public void applicationInstallsCrashReporter() {
        BrixApplication app = (BrixApplication) RuntimeEnvironment.getApplication();
        Thread.UncaughtExceptionHandler handler = Thread.getDefaultUncaughtExceptionHandler();
        assertTrue(handler instanceof CrashReporter);
        assertSame(app, ((CrashReporter) handler).application);
    }

    /** An uncaught exception writes a report with its cause chain, and only the newest ten stay. */
    @Test
    public void crashWritesReportAndKeepsNewestTen() throws Exception {
        BrixApplication app = (BrixApplication) RuntimeEnvironment.getApplication();
        File dir = CrashReports.crashDir(app);
        for (int i = 0; i < 12; i++) {
            Files.writeString(new File(dir, String.format("crash_20200101_0000%02d.txt", i)).toPath(), "old");
        }
        Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(),
                new IllegalStateException("boom", new java.io.IOException("disk")));

        File[] files = dir.listFiles();
        assertEquals(10, files.length);
        File newest = (File) CrashReports.listCrashFiles(app).get(0);
        String report = Files.readString(newest.toPath());
        assertTrue(report, report.startsWith("=== Brix crash report ===\n"));
        assertTrue(report, report.contains("exception: IllegalStateException: boom"));
        assertTrue(report, report.contains("caused by: IOException: disk"));
        // The two oldest were deleted.
        assertTrue(Arrays.stream(files).noneMatch(f -> f.getName().equals("crash_20200101_000000.txt")));
        assertTrue(Arrays.stream(files).noneMatch(f -> f.getName().equals("crash_20200101_000001.txt")));
    }
}
