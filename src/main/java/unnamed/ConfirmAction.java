package unnamed;

import java.util.ArrayList;

/**
 * The confirm button of the save-as-preset dialog: the entered name, width, height, frame rate,
 * video bitrate and audio bitrate become a custom preset added to the settings, and the dialog
 * (its open state) closes.
 */
public final class ConfirmAction implements Content {
    public final MutableStateHolder label;
    public final MutableStateHolder width;
    public final MutableStateHolder height;
    public final MutableStateHolder fps;
    public final MutableStateHolder videoBitrate;
    public final MutableStateHolder dialogOpen;
    public final StreamSourcesViewModel viewModel;
    public final ReadableValue audioBitrate;

    public ConfirmAction(MutableStateHolder label, MutableStateHolder width, MutableStateHolder height, MutableStateHolder fps, MutableStateHolder videoBitrate, MutableStateHolder dialogOpen, StreamSourcesViewModel viewModel,
            ReadableValue audioBitrate) {
        this.label = label;
        this.width = width;
        this.height = height;
        this.fps = fps;
        this.videoBitrate = videoBitrate;
        this.dialogOpen = dialogOpen;
        this.viewModel = viewModel;
        this.audioBitrate = audioBitrate;
    }

    private static int number(Object value) {
        if (value instanceof Number) {
            return ((Number) value).intValue();
        }
        try {
            return Integer.parseInt(String.valueOf(value).trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    @Override
    public Object invoke() {
        StreamPreset preset = new StreamPreset(((String) label.getValue()).trim(), number(width.getValue()), number(height.getValue()),
                number(fps.getValue()), number(videoBitrate.getValue()), number(audioBitrate.getValue()));
        AppSettings settings = (AppSettings) viewModel.stateFlow.getValue();
        ArrayList presets = new ArrayList(settings.customPresets);
        presets.add(preset);
        SettingsViewModel.replace(viewModel, AppSettings.copy(settings, null, null, null, null, null, null, null, null, null, null, presets,
                null, null, null, null, null, null, null, 0xFFFFF & ~4096), true);
        dialogOpen.setValue(Boolean.FALSE);
        return kotlin.Unit.INSTANCE;
    }
}
