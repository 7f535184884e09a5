package unnamed;

import kotlin.Unit;

/** The items of the stream settings page (kind 5): one card with the summary rows of the settings. */
public final class StateCallbackAction implements Callback0 {
    public final Callback0 navigate;
    public final ReadableValue settings;
    public final byte kind;

    public StateCallbackAction(Callback0 navigate, ReadableValue settings, byte kind) {
        this.navigate = navigate;
        this.settings = settings;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object listScope) {
        SettingsSummaryContent card = new SettingsSummaryContent(navigate, settings, (byte) 2);
        ScreenRoute.buildContent((ScreenRoute) listScope,
                (ComposableFunction) (itemScope, composer, changed) -> card.invoke(ButtonScope.INSTANCE, composer, changed));
        return Unit.INSTANCE;
    }
}
