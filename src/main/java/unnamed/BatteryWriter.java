package unnamed;

import android.content.Context;
import android.util.Log;

import java.io.BufferedWriter;
import java.io.File;
import java.io.IOException;

/** The open session CSV (debug log): its writer, file and start time. */
public final class BatteryWriter {
    public final Context context;
    public volatile BufferedWriter writer;
    public volatile File file;
    public volatile long startMillis;

    public BatteryWriter(Context context) {
        this.context = context;
    }

    /** Stops writing after a failed row; the file stays as written. */
    public void disable() {
        close();
    }

    public void close() {
        BufferedWriter open = writer;
        writer = null;
        if (open == null) return;
        try {
            open.close();
            Log.i("BrixSession", "session log closed: " + file);
        } catch (IOException e) {
            Log.w("BrixSession", "session log close failed: " + e.getMessage());
        }
    }
}
