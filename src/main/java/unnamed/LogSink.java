package unnamed;

import android.util.Log;

/** A log target with a fixed tag, writing to the Android log. */
public class LogSink {
    public final String tag;

    public LogSink() {
        this("Brix");
    }

    public LogSink(String tag) {
        this.tag = tag;
    }

    public void trace(String message) {
        Log.v(tag, message);
    }

    public void error(String message, Throwable error) {
        Log.e(tag, message, error);
    }
}
