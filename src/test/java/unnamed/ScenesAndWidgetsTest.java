package unnamed;

import static org.junit.Assert.*;

import android.app.Application;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.brix.core.Scene;
import app.brix.core.SceneWidget;

/** Scenes and the widgets editor through the settings view model, saved to settings.json. */
@RunWith(RobolectricTestRunner.class)
public class ScenesAndWidgetsTest {

    private static AppSettings saved(File file) {
        return (AppSettings) new SettingsRepository(file).loadSettings();
    }

    @Test
    public void widgetsEditorAndSceneSelection() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        File file = new File(app.getFilesDir(), "settings.json");
        ArrayList<Scene> scenes = new ArrayList<>();
        List<String> none = new ArrayList<>();
        scenes.add(new Scene("s1", "Camera", SourceType.CAMERA, AudioSourceType.MIC, "", CameraFacing.BACK, List.of("w1"), none, none));
        scenes.add(new Scene("s2", "Talk", SourceType.CAMERA, AudioSourceType.MIC, "", CameraFacing.FRONT, List.of("w2"), none, none));
        new TypedDelegate(file).save(AppSettings.copy$default(StreamDefaults.createDefaultStream(), null, null, null, null, null,
                null, null, null, null, null, null, null, null, scenes, null, null, null, null, ~0x8000));

        StreamSourcesViewModel vm = new StreamSourcesViewModel(app);
        StreamControlsTest.await(() -> ((AppSettings) vm.state.getValue()).scenes.size() == 2);

        // Editor saves: a new widget is appended, saving one with the same id replaces it in place.
        vm.upsertRoute(OverlaysTest.widget("w1", WidgetKind.TEXT, true, "", "{battery}"));
        vm.upsertRoute(OverlaysTest.widget("w2", WidgetKind.WEB, true, "http://127.0.0.1:1/page", ""));
        vm.upsertRoute(OverlaysTest.widget("w1", WidgetKind.TEXT, true, "", "Live {uptime}"));
        // Position editor and the list's on/off switch.
        new FontStyleUpdater((AppSettings) vm.state.getValue(), vm).updateStyle("w2", 0.5f, 0.6f, 0.25f, 0.1f);
        new DispatchLambda3(vm, ((AppSettings) vm.state.getValue()).widgets.get(0), (byte) 6).invoke(false);

        StreamControlsTest.await(() -> file.exists() && saved(file).widgets.size() == 2 && !((SceneWidget) saved(file).widgets.get(0)).enabled);
        List<SceneWidget> widgets = (List<SceneWidget>) (List<?>) saved(file).widgets;
        assertEquals("w1", widgets.get(0).id);
        assertEquals("Live {uptime}", widgets.get(0).template);
        SceneWidget web = widgets.get(1);
        assertEquals(WidgetKind.WEB, web.kind);
        assertEquals("http://127.0.0.1:1/page", web.url);
        assertEquals(0.5f, web.posX, 0f);
        assertEquals(0.1f, web.height, 0f);
        assertTrue(web.enabled);

        // Picking a scene in the list selects it; it shows only its own widgets.
        new DispatchLambda2(vm, scenes.get(1), (byte) 11).invoke();
        StreamControlsTest.await(() -> "s2".equals(saved(file).selectedSceneId));
        assertEquals(List.of("w2"), ids(((AppSettings) vm.state.getValue()).getWidgetsForSelectedScene()));
        new DispatchLambda2(vm, scenes.get(0), (byte) 11).invoke();
        StreamControlsTest.await(() -> "s1".equals(saved(file).selectedSceneId));
        assertEquals(List.of("w1"), ids(saved(file).getWidgetsForSelectedScene()));
        assertFalse(saved(file).getWidgetsForSelectedScene().contains(web));
    }

    private static List<String> ids(List<?> widgets) {
        return widgets.stream().map(w -> ((SceneWidget) w).id).collect(Collectors.toList());
    }
}
