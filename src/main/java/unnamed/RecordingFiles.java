package unnamed;

import android.content.Context;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

/** The stream session logs (debug/session-yyyyMMdd-HHmmss.csv in the app's external files). */
public final class RecordingFiles {
    private RecordingFiles() {
    }

    /** The session logs, newest first; empty when there are none or no external storage. */
    public static List<File> files(Context context) {
        File base = context.getExternalFilesDir(null);
        File[] found = base == null ? null
                : new File(base, "debug").listFiles(f -> f.isFile() && f.getName().startsWith("session-") && f.getName().endsWith(".csv"));
        if (found == null) {
            return new ArrayList<>();
        }
        Arrays.sort(found, Comparator.comparingLong(File::lastModified).reversed());
        return new ArrayList<>(Arrays.asList(found));
    }
}
