package unnamed;

import java.util.ArrayList;

/**
 * The confirm button of the save-as-preset dialog: the entered name, width, height, frame rate,
 * video bitrate and audio bitrate become a custom preset added to the settings, and the dialog
 * (its open state) closes.
 */
public final class ConfirmAction implements Content {
    public final px1 label;
    public final px1 width;
    public final px1 height;
    public final px1 fps;
    public final px1 videoBitrate;
    public final px1 dialogOpen;
    public final StreamSourcesViewModel viewModel;
    public final ReadableValue audioBitrate;

    public ConfirmAction(px1 label, px1 width, px1 height, px1 fps, px1 videoBitrate, px1 dialogOpen, StreamSourcesViewModel viewModel,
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
