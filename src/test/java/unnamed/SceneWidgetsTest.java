package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static unnamed.StreamControlsTest.await;
import static unnamed.StreamControlsTest.filters;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;

import com.pedro.encoder.input.gl.render.filters.object.ImageObjectFilterRender;
import com.pedro.encoder.input.gl.render.filters.object.ViewSurfaceFilterRender;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.brix.MainActivity;
import app.brix.core.Scene;
import app.brix.core.SceneWidget;

/** J33/J35 through the main screen: the selected scene's enabled widgets are drawn into the stream, stay there while the settings show, and leave it when disabled. */
@RunWith(RobolectricTestRunner.class)
public class SceneWidgetsTest {
    @Test
    public void selectedSceneWidgetsFollowTheirSwitch() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Streams.INSTANCE.freshController();
        SceneWidget text = OverlaysTest.widget("t1", WidgetKind.TEXT, true, "", "Battery {battery}");
        SceneWidget web = OverlaysTest.widget("w1", WidgetKind.WEB, true, "about:blank", "");
        Scene scene = new Scene("sc1", "Main", SourceType.CAMERA, AudioSourceType.MIC, "", CameraFacing.BACK, List.of("t1", "w1"),
                List.of(), List.of());
        AppSettings settings = AppSettings.copy(StreamDefaults.createDefaultStream(), null, null, null, null, null, null, null, null, null,
                List.of(text, web), null, null, null, new ArrayList<>(List.of(scene)), "sc1", Boolean.TRUE, null, null,
                ~(512 | 0x8000 | 0x10000 | 131072));
        new TypedDelegate(new File(app.getFilesDir(), "settings.json")).save(settings);
        Intent intent = new Intent(Intent.ACTION_MAIN).setClassName(app, MainActivity.class.getName());
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        RtmpStreamer streamer = (RtmpStreamer) AppSingleton.getStreamController(app, ServerType.RTMP);
        await(() -> filters(streamer).size() == 2 && filters(streamer).stream().anyMatch(f -> f instanceof ImageObjectFilterRender)
                && filters(streamer).stream().anyMatch(f -> f instanceof ViewSurfaceFilterRender));
        // The settings pages keep them in the stream.
        assertTrue(((ComposeView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0)).getOwner().clickText("Settings"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, filters(streamer).size());

        StreamSourcesViewModel vm = ErrorCallback.viewModel(activity);
        vm.upsertRoute(OverlaysTest.widget("t1", WidgetKind.TEXT, false, "", "Battery {battery}"));
        vm.upsertRoute(OverlaysTest.widget("w1", WidgetKind.WEB, false, "about:blank", ""));
        await(() -> filters(streamer).isEmpty());
    }
}
