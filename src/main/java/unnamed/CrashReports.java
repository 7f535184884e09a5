/*
 * Writes crash reports as plain-text files in a crash folder under the app's files directory and
 * lists them back. writeCrashReport builds a header with the time, app version, device, Android
 * release and thread, then the exception and each chained cause with their stack trace lines, and
 * writes the file. It then lists the folder again and deletes all but ten .txt reports.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Build;

import app.brix.BrixApplication;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public abstract class CrashReports {

    /**
     * Locale.US keeps the digits ASCII whatever the device locale; the pattern gives a four-digit
     * year, month, day, an underscore, then 24-hour hours, minutes and seconds.
     */
    public static final SimpleDateFormat timestampFormat =
            new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US);

    public static File crashDir(Context context) {
        File file = new File(context.getFilesDir(), "crash");
        // Called on each access so the folder exists before listing or writing; the result is
        // ignored because it is false when the folder already exists.
        file.mkdirs();
        return file;
    }

    public static List listCrashFiles(Context context) {
        File[] files = crashDir(context).listFiles();
        // listFiles returns null when the path is not a readable directory, which is treated as no
        // reports.
        if (files == null) {
            files = new File[0];
        }
        ArrayList destination = new ArrayList();
        for (File file : files) {
            if (file.getName().endsWith(".txt")) {
                destination.add(file);
            }
        }
        return CollectionOps.sortedWith(destination, new IndexedComparator((byte) 9));
    }

    public static void writeCrashReport(BrixApplication application,
            Thread thread, Throwable throwable) {
        // Names have one-second resolution, as crash_ plus the timestamp plus .txt.
        File file = new File(crashDir(application), ShadowModifiersKt.join("crash_", timestampFormat.format(new Date()), ".txt"));
        StringBuilder sb = new StringBuilder("=== Brix crash report ===\n");
        sb.append("time: " + timestampFormat.format(new Date()));
        sb.append('\n');
        Object obj;
        try {
            PackageInfo packageInfo = application.getPackageManager().getPackageInfo(application.getPackageName(), 0);
            obj = packageInfo.versionName + " (" + packageInfo.getLongVersionCode() + ")";
        } catch (Throwable th) {
            obj = new Failure(th);
        }
        // With versionName 1.2 and version code 12 this line reads "app: 1.2 (12)".
        sb.append("app: ".concat((String) (obj instanceof Failure ? "unknown" : obj)));
        sb.append('\n');
        sb.append(ShadowModifiersKt.joinToBuilder("device: ", Build.MANUFACTURER, " ", Build.MODEL, " (").append(Build.DEVICE).append(")").toString());
        sb.append('\n');
        sb.append("android: " + Build.VERSION.RELEASE + " (SDK " + Build.VERSION.SDK_INT + ")");
        sb.append('\n');
        sb.append("thread: " + thread.getName() + " (" + thread.getId() + ")");
        sb.append("\n\n");
        sb.append("exception: " + ClassInfo.of(throwable.getClass()).simpleName() + ": " + throwable.getMessage());
        sb.append('\n');
        LineIterator lines = new LineIterator(StackTraces.stackTraceToString(throwable));
        while (lines.hasNext()) {
            sb.append((String) lines.next());
            sb.append('\n');
        }
        // Each cause in the getCause chain gets its own "caused by" heading and trace, until a
        // null cause.
        Throwable cause = throwable.getCause();
        while (cause != null) {
            sb.append('\n');
            sb.append("caused by: " + ClassInfo.of(cause.getClass()).simpleName() + ": " + cause.getMessage());
            sb.append('\n');
            LineIterator causeLines = new LineIterator(StackTraces.stackTraceToString(cause));
            while (causeLines.hasNext()) {
                sb.append((String) causeLines.next());
                sb.append('\n');
            }
            cause = cause.getCause();
        }
        FileUtils.writeText(file, sb.toString());
        // Listing again after the write counts the new report among those that may be kept or
        // deleted.
        File[] files = crashDir(application).listFiles();
        // If the listing fails, no report is deleted.
        if (files != null) {
            ArrayList reports = new ArrayList();
            for (File report : files) {
                if (report.getName().endsWith(".txt")) {
                    reports.add(report);
                }
            }
            // Deletes every report beyond the first ten in sorted order
            Iterator iterator = CollectionOps.drop(10, CollectionOps.sortedWith(reports, new IndexedComparator((byte) 10))).iterator();
            while (iterator.hasNext()) {
                ((File) iterator.next()).delete();
            }
        }
    }

}
