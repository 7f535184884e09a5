package unnamed;

import java.util.List;

import app.brix.core.Scene;

/**
 * The list of the scenes the streamer can switch between: one row per scene with its name; a
 * click passes the scene's id to onSelect (a function of one argument).
 */
public final class SourceListComposables {
    private SourceListComposables() {
    }

    public static void sourcesList(StreamSourcesViewModel viewModel, Function onSelect, Object modifier, Composer composer, int changed) {
        composer.startRestartGroup(2064395230);
        AppSettings settings = (AppSettings) viewModel.stateFlow.getValue();
        List<Scene> scenes = settings.scenes;
        SettingsComponentsKt.column(composer, modifier instanceof ContextElementBase ? (ContextElementBase) modifier : null, 0f, () -> {
            for (Scene scene : scenes) {
                composer.startMovableGroup(2064397102, scene.id);
                SettingsComponentsKt.settingsRow(scene.name, null, null, false, (kotlin.jvm.functions.Function0<Object>) () -> onSelect.apply(scene.id), composer, 0, 0);
                composer.endGroup(false);
            }
        });
        SettingsComponentsKt.restart(composer, nc -> sourcesList(viewModel, onSelect, modifier, nc, changed | 1));
    }
}
