package unnamed;

import android.content.Context;
import android.os.Environment;
import android.util.Log;

import com.pedro.library.base.StreamBase;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Records the stream to a file while it runs, when recording is switched on (the "record stream"
 * advanced setting, handed in as {@link #stereo}): start() opens
 * Movies/brix-yyyyMMdd-HHmmss.mp4 in the app's external files, stop() and release() close it.
 */
public final class PreviewHelper {
    public final Context context;
    public final StreamBase stream;
    /** Whether the stream is recorded. */
    public volatile boolean stereo;

    public PreviewHelper(Context context, StreamBase stream) {
        this.context = context;
        this.stream = stream;
    }

    public void start() {
        if (!stereo || stream.isRecording()) return;
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_MOVIES);
        if (dir == null || (!dir.exists() && !dir.mkdirs())) {
            Log.w("BrixRecord", "no directory for the recording");
            return;
        }
        String stamp = new SimpleDateFormat("yyyyMMdd-HHmmss", Locale.US).format(new Date());
        File file = new File(dir, "brix-" + stamp + ".mp4");
        try {
            stream.startRecord(file.getAbsolutePath());
            Log.i("BrixRecord", "recording to " + file);
        } catch (Exception e) {
            Log.w("BrixRecord", "recording not started: " + e.getMessage());
        }
    }

    public void stop() {
        if (stream.isRecording()) stream.stopRecord();
    }

    public void release() {
        stop();
    }
}
