package unnamed;

import kotlin.Unit;

/** The debug-log switch (kind 1): the value it is called with becomes advanced.debugLog. */
public final class SettingToggleAction implements ValueCallback {
    public final byte kind;
    public final ReadableValue settings;
    public final StreamSourcesViewModel viewModel;

    public SettingToggleAction(byte kind, ReadableValue settings, StreamSourcesViewModel viewModel) {
        this.kind = kind;
        this.settings = settings;
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(Object value) {
        AdvancedSettings a = ((AppSettings) settings.getValue()).advanced;
        viewModel.setAuth(new AdvancedSettings(a.recordStream, (Boolean) value));
        return Unit.INSTANCE;
    }
}
