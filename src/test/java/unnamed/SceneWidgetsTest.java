package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static unnamed.StreamControlsTest.await;
import static unnamed.StreamControlsTest.field;
import static unnamed.StreamControlsTest.filters;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.view.ViewGroup;

import com.pedro.encoder.input.gl.render.filters.object.ImageObjectFilterRender;
import com.pedro.encoder.input.video.CameraHelper;
import com.pedro.encoder.input.gl.render.filters.object.ViewSurfaceFilterRender;

import java.io.File;
import java.io.FileOutputStream;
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

/** Through the main screen, the selected scene's enabled widgets are drawn into the stream, stay there while the settings show, and leave it when disabled. */
@RunWith(RobolectricTestRunner.class)
public class SceneWidgetsTest {
    private AndroidComposeView screen;

    /** Saves the settings with these widgets and scenes, done with the onboarding, and opens the main screen. */
    private MainActivity open(List<Object> widgets, List<Object> scenes, String selected) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Streams.INSTANCE.freshController();
        new TypedDelegate(new File(app.getFilesDir(), "settings.json")).save(AppSettings.copy(StreamDefaults.createDefaultStream(), null, null,
                null, null, null, null, null, null, null, widgets, null, null, null, new ArrayList<>(scenes), selected, Boolean.TRUE, null, null,
                ~(512 | 0x8000 | 0x10000 | 131072)));
        MainActivity activity = Robolectric.buildActivity(MainActivity.class,
                new Intent(Intent.ACTION_MAIN).setClassName(app, MainActivity.class.getName())).setup().get();
        screen = ((ComposeView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0)).getOwner();
        return activity;
    }

    private static void idle() throws Exception {
        for (int i = 0; i < 4; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(30);
        }
    }

    private void click(String... texts) throws Exception {
        for (String text : texts) {
            assertTrue("no " + text + " in\n" + screen.describe(), screen.clickText(text));
            idle();
        }
    }

    private static List<Object> stream() {
        return filters((RtmpStreamer) AppSingleton.getStreamController(RuntimeEnvironment.getApplication(), ServerType.RTMP));
    }

    /** An image widget with a picked PNG is drawn into the stream at its place. */
    @Test
    public void pickedImageIsDrawnIntoTheStream() throws Exception {
        File png = new File(RuntimeEnvironment.getApplication().getFilesDir(), "logo.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            Bitmap.createBitmap(8, 6, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        MainActivity activity = open(List.of(), List.of(), null);
        click("Settings", "Widgets", "Image", "Pick file");
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(pick, android.app.Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));
        idle();
        click("Save");
        await(() -> stream().size() == 1 && field(stream().get(0), "image") != null);
        assertEquals(8, ((Bitmap) field(stream().get(0), "image")).getWidth());
        assertEquals(50f, (Float) field(stream().get(0), "positionX"), 0.001f);
    }

    private static final SceneWidget TEXT = OverlaysTest.widget("t1", WidgetKind.TEXT, true, "", "Live {battery}");

    private static Scene scene(String id, String name) {
        return new Scene(id, name, SourceType.CAMERA, AudioSourceType.MIC, "", CameraFacing.BACK, List.of(), List.of(), List.of());
    }

    /** A widget switched on in a scene's editor shows while that scene is selected, and not in another. */
    @Test
    public void sceneEditorChoosesItsWidgets() throws Exception {
        open(List.of(TEXT), List.of(scene("a", "Desk"), scene("b", "Couch")), "a");
        click("Settings", "Scenes", "\u270E", "Live {battery}", "Save");
        await(() -> stream().size() == 1);
        click("Couch");
        await(() -> stream().isEmpty());
    }

    /** The widget list names a widget by its label and says when no scene shows it. */
    @Test
    public void widgetListShowsLabelAndScenelessWidget() throws Exception {
        open(List.of(TEXT), List.of(scene("a", "Desk")), "a");
        click("Settings", "Widgets");
        assertTrue(screen.texts().containsAll(List.of("Live {battery}", "Text \u00B7 Not in any scene")));
    }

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

    /** The selected scene's source becomes the picture: its image, its camera, or the screen after the system's consent. */
    @Test
    public void selectedSceneSetsThePicture() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Streams.INSTANCE.freshController();
        File png = new File(app.getFilesDir(), "still.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        List<Object> scenes = new ArrayList<>(List.of(
                new Scene("im", "Still", SourceType.IMAGE, AudioSourceType.MIC, Uri.fromFile(png).toString(), CameraFacing.BACK, List.of(),
                        List.of(), List.of()),
                new Scene("fr", "Face", SourceType.CAMERA, AudioSourceType.MIC, "", CameraFacing.FRONT, List.of(), List.of(), List.of()),
                new Scene("sc", "Screen", SourceType.SCREEN, AudioSourceType.INTERNAL, "", CameraFacing.BACK, List.of(), List.of(), List.of())));
        new TypedDelegate(new File(app.getFilesDir(), "settings.json")).save(AppSettings.copy(StreamDefaults.createDefaultStream(), null, null,
                null, null, null, null, null, null, null, List.of(), null, null, null, new ArrayList<>(scenes), "im", Boolean.TRUE, null, null,
                ~(512 | 0x8000 | 0x10000 | 131072)));
        MainActivity activity = Robolectric.buildActivity(MainActivity.class,
                new Intent(Intent.ACTION_MAIN).setClassName(app, MainActivity.class.getName())).setup().get();
        CameraController camera = (CameraController) field(AppSingleton.getStreamController(app, ServerType.RTMP), "videoController");
        await(() -> field(camera, "image") != null);

        StreamSourcesViewModel vm = ErrorCallback.viewModel(activity);
        vm.setLabel("fr");
        await(() -> field(camera, "image") == null && camera.getCameraSource().getCameraFacing() == CameraHelper.Facing.FRONT);
        vm.setLabel("sc");
        await(() -> shadowOf(activity).peekNextStartedActivityForResult() != null);
        assertEquals(((android.media.projection.MediaProjectionManager) app.getSystemService(android.content.Context.MEDIA_PROJECTION_SERVICE))
                .createScreenCaptureIntent().getComponent(), shadowOf(activity).getNextStartedActivityForResult().intent.getComponent());
    }
}
