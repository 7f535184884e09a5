/*
 * Five-argument callback that finds the widget in settings.widgets whose id equals the given
 * string and passes a copy of it, carrying four new float values, to viewModel.upsertRoute.
 */
package unnamed;

import java.util.Iterator;
import app.brix.core.SceneWidget;

public final class FontStyleUpdater implements FiveArgCallback {
    public final AppSettings settings;
    public final StreamSourcesViewModel viewModel;

    public FontStyleUpdater(AppSettings appSettings, StreamSourcesViewModel streamSourcesViewModel) {
        this.settings = appSettings;
        this.viewModel = streamSourcesViewModel;
    }

    @Override
    public final Object updateStyle(Object obj, Object obj2, Object obj3, Object obj4, Object obj5) {
        Object match;
        // Arguments arrive untyped: obj must be a String and obj2 through obj5 must be Floats, or
        // the casts throw.
        String str = (String) obj;
        float floatValue = ((Float) obj2).floatValue();
        float floatValue2 = ((Float) obj3).floatValue();
        float floatValue3 = ((Float) obj4).floatValue();
        float floatValue4 = ((Float) obj5).floatValue();
        // A null id fails with NullPointerException before the search starts.
        str.getClass();
        // Linear scan that stops at the first id match; later widgets with the same id are
        // ignored.
        Iterator it = this.settings.widgets.iterator();
        while (true) {
            if (!it.hasNext()) {
                match = null;
                break;
            }
            Object next = it.next();
            if (ObjectsUtil.areEqual(((SceneWidget) next).id, str)) {
                match = next;
                break;
            }
        }
        SceneWidget sceneWidget = (SceneWidget) match;
        // When no widget matches, nothing is upserted and the call still returns unit.
        if (sceneWidget != null) {
            SceneWidget copy = SceneWidget.copy(sceneWidget, null, null, false, floatValue, floatValue2, floatValue3, floatValue4, null, false,
                    false, 0.0F, false, 0L, null, null, 0.0F, 130831);
            this.viewModel.upsertRoute(copy);
        }
        return KotlinUnitHolder.INSTANCE;
    }
}
