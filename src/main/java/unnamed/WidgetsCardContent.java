package unnamed;

import app.brix.R;
import app.brix.core.SceneWidget;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;

/**
 * The widgets card of the scene editor: one switch per widget, on while the scene shows it;
 * selected holds the list of the scene's widget ids. Without widgets it says so.
 */
public final class WidgetsCardContent implements ComposableFunction {
    public final boolean hasWidgets;
    public final ReadableValue settings;
    public final BooleanState selected;

    public WidgetsCardContent(boolean hasWidgets, ReadableValue settings, BooleanState selected) {
        this.hasWidgets = hasWidgets;
        this.settings = settings;
        this.selected = selected;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer c = (Composer) composerArg;
        int flags = (Integer) changedArg;
        if (!c.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
            c.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        String title = StringResources.stringResource(R.string.settings_widgets, c);
        if (!hasWidgets) {
            c.startReplaceableGroup(-1101380215);
            SettingsComponentsKt.settingsRow(title, null, StringResources.stringResource(R.string.value_none, c), false, null, c, 0, 0);
            c.endGroup(false);
            return Unit.INSTANCE;
        }
        c.startReplaceableGroup(-1101380214);
        List ids = (List) selected.getValue();
        for (Object item : ((AppSettings) settings.getValue()).widgets) {
            SceneWidget widget = (SceneWidget) item;
            boolean shown = ids != null && ids.contains(widget.id);
            c.startMovableGroup(-1101380213, widget.id);
            Callback0 toggle = value -> {
                ArrayList<Object> next = new ArrayList<>(ids == null ? new ArrayList<>() : ids);
                next.remove(widget.id);
                if ((Boolean) value) {
                    next.add(widget.id);
                }
                selected.setValue(next);
                return Unit.INSTANCE;
            };
            SettingsComponentsKt.switchSetting(widget.name, null, shown, false, toggle, c, 0, 0);
            c.endGroup(false);
        }
        c.endGroup(false);
        return Unit.INSTANCE;
    }
}
