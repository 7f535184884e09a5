package unnamed;

import app.brix.core.AppearanceSettings;

/**
 * A switch of the appearance page, picked by kind: 1 dynamic colours, 2 auto-hide HUD. It gets the
 * switch's new value and saves the appearance settings with it.
 */
public final class SettingToggle implements Callback0 {
    public final byte kind;
    public final AppearanceSettings settings;
    public final StreamSourcesViewModel viewModel;

    public SettingToggle(byte kind, AppearanceSettings settings, StreamSourcesViewModel viewModel) {
        this.kind = kind;
        this.settings = settings;
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(Object value) {
        boolean on = (Boolean) value;
        // A set mask bit keeps that field: 1 theme, 2 dynamic colours, 4 language, 8 auto-hide HUD.
        viewModel.setOutputFormat(kind == 1 ? AppearanceSettings.copy(settings, null, on, null, false, 1 | 4 | 8)
                : AppearanceSettings.copy(settings, null, false, null, on, 1 | 2 | 4));
        return kotlin.Unit.INSTANCE;
    }
}
