package unnamed;

import kotlin.Unit;

/** The viewer-count switch (kind 0): the value it is called with becomes the HUD's showViewers. */
public final class SettingsToggleAction implements Callback1 {
    public final byte kind;
    public final ReadableValue settings;
    public final StreamSourcesViewModel viewModel;

    public SettingsToggleAction(byte kind, ReadableValue settings, StreamSourcesViewModel viewModel) {
        this.kind = kind;
        this.settings = settings;
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(Object value) {
        HudSettings h = ((AppSettings) settings.getValue()).hud;
        viewModel.setLimits(new HudSettings(h.showBattery, h.showThermal, h.showNetworks, h.showBitrate, h.showUptime, h.showVersion,
                h.showScene, (Boolean) value, h.showAudioLevel));
        return Unit.INSTANCE;
    }
}
