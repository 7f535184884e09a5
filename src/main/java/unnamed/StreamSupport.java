package unnamed;

import android.Manifest;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.SystemClock;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Support of the stream screen: the permissions streaming needs, and the text widget's text
 * (template placeholders filled in, then drawn into a bitmap for the overlay).
 */
public final class StreamSupport {
    /** Camera and microphone (the two streaming can't start without), then notifications. */
    public static final String[] permissions = {
        Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.POST_NOTIFICATIONS
    };

    /** Text height in pixels at text scale 1. */
    private static final float BASE_TEXT_PX = 48f;

    private StreamSupport() {
    }

    /**
     * The template with {time} (HH:mm), {battery} (percent), {bitrate} (kbps) and {uptime} (time
     * since the stream connected, H:MM:SS, empty when not live) filled in.
     */
    public static String formatText(String template, StreamState state, int batteryLevel) {
        String uptime = "";
        if (state.connectedAtElapsedMs != null) {
            long seconds = Math.max(0L, (SystemClock.elapsedRealtime() - state.connectedAtElapsedMs) / 1000L);
            uptime = String.format(Locale.US, "%d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60);
        }
        return template
            .replace("{time}", new SimpleDateFormat("HH:mm", Locale.getDefault()).format(new Date()))
            .replace("{battery}", batteryLevel + "%")
            .replace("{bitrate}", state.bitrateKbps + " kbps")
            .replace("{uptime}", uptime);
    }

    /** The text drawn white with a dark outline on a transparent bitmap, one row a line, scaled by textScale. */
    public static Bitmap buildText(String text, float textScale) {
        Paint fill = new Paint(Paint.ANTI_ALIAS_FLAG);
        fill.setTextSize(BASE_TEXT_PX * Math.max(textScale, 0.1f));
        fill.setColor(Color.WHITE);
        Paint outline = new Paint(fill);
        outline.setStyle(Paint.Style.STROKE);
        outline.setStrokeWidth(fill.getTextSize() / 12f);
        outline.setColor(Color.argb(200, 0, 0, 0));
        String[] lines = text.split("\n", -1);
        Paint.FontMetrics metrics = fill.getFontMetrics();
        float lineHeight = metrics.descent - metrics.ascent;
        float pad = outline.getStrokeWidth();
        float width = 1f;
        for (String line : lines) {
            width = Math.max(width, fill.measureText(line));
        }
        Bitmap bitmap = Bitmap.createBitmap((int) Math.ceil(width + 2 * pad), (int) Math.ceil(lineHeight * lines.length + 2 * pad),
            Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        for (int i = 0; i < lines.length; i++) {
            float baseline = pad + i * lineHeight - metrics.ascent;
            canvas.drawText(lines[i], pad, baseline, outline);
            canvas.drawText(lines[i], pad, baseline, fill);
        }
        return bitmap;
    }
}
