package unnamed;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static unnamed.StreamControlsTest.await;
import static unnamed.StreamControlsTest.field;
import static unnamed.StreamControlsTest.filters;

import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.BatteryManager;
import android.webkit.WebView;
import android.widget.FrameLayout;

import com.pedro.encoder.input.gl.render.filters.object.ImageObjectFilterRender;
import com.pedro.encoder.input.gl.render.filters.object.ViewSurfaceFilterRender;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.List;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.brix.core.SceneWidget;

/** Web, image and text widgets drawn into the stream. */
@RunWith(RobolectricTestRunner.class)
public class OverlaysTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final RtmpStreamer streamer = new RtmpStreamer(app);

    private Bitmap image() {
        List<Object> f = filters(streamer);
        return f.size() == 1 && f.get(0) instanceof ImageObjectFilterRender ? (Bitmap) field(f.get(0), "image") : null;
    }

    /** Launches as the app does (its blocks take the app's own scope type). */
    private static Job launch(kotlin.jvm.functions.Function2<Object, Object, Object> block) {
        return Coroutines.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault()), null, block, 3);
    }

    private Job show(String imageUri) {
        SceneWidget image = new SceneWidget("i1", WidgetKind.IMAGE, "", true, 0.1f, 0.2f, 0.3f, 0.2f, "", false, false, 1f, true, 0L, imageUri,
                "", 1f);
        return launch((scope, c) -> new OverlayBitmapCoroutine(true, image, streamer, app).invoke((kotlin.coroutines.Continuation<? super Unit>) c));
    }

    static SceneWidget widget(String id, WidgetKind kind, boolean enabled, String url, String template) {
        return new SceneWidget(id, kind, "", enabled, 0.1f, 0.2f, 0.3f, 0.2f, url, false, false, 1f, true, 0L, "", template, 1f);
    }

    /** A text widget shows its template with the battery level and is redrawn when the level changes. */
    @Test
    public void textWidgetFollowsBattery() throws Exception {
        BatteryManager battery = (BatteryManager) app.getSystemService(Context.BATTERY_SERVICE);
        shadowOf(battery).setIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY, 80);
        SceneWidget text = widget("t1", WidgetKind.TEXT, true, "", "Battery {battery}");
        assertEquals("Battery 80%", StreamSupport.formatText(text.template, new StreamState(), 80));
        Job job = launch(new ConfigLoader(true, text, streamer, new StreamState(), app, null));
        await(() -> image() != null);
        Bitmap first = image();
        shadowOf(battery).setIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY, 5);
        await(() -> image() != first);
        assertNotSame(first, image());
        job.cancel(null);

        // Turned off: the overlay leaves the stream.
        launch(new ConfigLoader(true, widget("t1", WidgetKind.TEXT, false, "", "x"), streamer, new StreamState(), app, null));
        await(() -> filters(streamer).isEmpty());
    }

    /** A two-frame 1x1 GIF; the frames show for 100 ms and 50 ms. */
    private static final byte[] GIF = {'G', 'I', 'F', '8', '9', 'a', 1, 0, 1, 0, (byte) 0x80, 0, 0, -1, -1, -1, 0, 0, 0,
        0x21, (byte) 0xF9, 4, 4, 10, 0, 0, 0, 0x2C, 0, 0, 0, 0, 1, 0, 1, 0, 0, 2, 2, 0x44, 1, 0,
        0x21, (byte) 0xF9, 4, 4, 5, 0, 0, 0, 0x2C, 0, 0, 0, 0, 1, 0, 1, 0, 0, 2, 2, 0x44, 1, 0, 0x3B};

    /** A picked GIF's frames take turns in the stream, and an image that can't be read takes the widget off; a GIF becomes timed frames. */
    @Test
    public void imageWidgetAndGif() throws Exception {
        File png = new File(app.getFilesDir(), "logo.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            Bitmap.createBitmap(8, 6, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // A scene's picked image becomes the video source; one that can't be read is refused.
        assertTrue(streamer.openUri(android.net.Uri.fromFile(png)));
        assertFalse(streamer.openUri(android.net.Uri.fromFile(new File(app.getFilesDir(), "gone.png"))));
        File gif = new File(app.getFilesDir(), "anim.gif");
        Files.write(gif.toPath(), GIF);
        // The decoded picture, then the two frames in turn: a fourth change shows they come round again.
        Job animated = show(android.net.Uri.fromFile(gif).toString());
        Bitmap[] last = new Bitmap[1];
        int[] changes = new int[1];
        await(() -> {
            if (image() != null && image() != last[0]) {
                last[0] = image();
                changes[0]++;
            }
            return changes[0] >= 4;
        });
        assertEquals(10f, (Float) field(filters(streamer).get(0), "positionX"), 0.001f);
        animated.cancel(null);
        show(android.net.Uri.fromFile(new File(app.getFilesDir(), "gone.png")).toString());
        await(() -> filters(streamer).isEmpty());

        List<TimedFrame> frames = (List<TimedFrame>) new MultiTaskContinuation(new MediaLoaderFactory(app, (byte) 4), gif, null, (byte) 4)
                .invokeSuspend(Unit.INSTANCE);
        assertEquals(2, frames.size());
        assertNotSame(frames.get(0).bitmap, frames.get(1).bitmap);
        assertEquals(100L, frames.get(0).durationMs);
        assertEquals(50L, frames.get(1).durationMs);
        streamer.startStream("g1", frames, 0.1f, 0.1f, new OverlaySize(0.2f, 0.2f), 60_000L);
        await(() -> image() == frames.get(0).bitmap);
        await(() -> image() == frames.get(1).bitmap);
    }

    /** A web widget's view is drawn over the video once (placing it again moves it); disposing destroys the view. */
    @Test
    public void webWidgetViewOverlay() {
        WebView view = new WebView(app);
        FrameLayout parent = new FrameLayout(app);
        parent.addView(view);
        streamer.placeOverlay(view, 10f, 20f);
        streamer.placeOverlay(view, 30f, 40f);
        assertEquals(1, filters(streamer).size());
        assertTrue(filters(streamer).get(0) instanceof ViewSurfaceFilterRender);

        streamer.setCredentials("w1", "alerts", true);
        assertEquals(Boolean.TRUE, streamer.state.getValue().donationWidgetConnected);
        AndroidBridgeHandler bridge = new AndroidBridgeHandler();
        AlertSpec spec = new AlertSpec("w1", "http://127.0.0.1:1/", true, 0f, 0f, 1f, 1f, false, false, 1f, true);
        ((Disposable) new DispatchLambda(bridge, view, streamer, spec, (byte) 11).invoke(null)).dispose();
        assertTrue(bridge.disposed);
        assertEquals(0, parent.getChildCount());
        assertNull(streamer.state.getValue().donationWidgetConnected);
    }
}
