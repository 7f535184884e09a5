package unnamed;

import app.brix.R;
import app.brix.core.MoblinkSettings;
import kotlin.Unit;

/**
 * The Moblink relay page (kind 2): the relay server switch and its port, password and relay
 * weight fields; each change is saved at once. The states hold the switch and the three texts.
 */
public final class EdgeSettingsDialogContent implements SuspendFunction2 {
    public final StreamSourcesViewModel viewModel;
    public final BooleanState enabled;
    public final BooleanState port;
    public final BooleanState password;
    public final BooleanState weight;
    public final byte kind;

    public EdgeSettingsDialogContent(StreamSourcesViewModel viewModel, BooleanState enabled, BooleanState port, BooleanState password,
            BooleanState weight, byte kind) {
        this.viewModel = viewModel;
        this.enabled = enabled;
        this.port = port;
        this.password = password;
        this.weight = weight;
        this.kind = kind;
    }

    private void save() {
        MoblinkSettings current = ((AppSettings) viewModel.stateFlow.getValue()).moblink;
        Integer portValue = toInt((String) port.getValue());
        Integer weightValue = toInt((String) weight.getValue());
        viewModel.setOverlay(new MoblinkSettings(portValue != null ? portValue : current.port,
                weightValue != null ? weightValue : current.relayWeight, (String) password.getValue(), (Boolean) enabled.getValue()), true);
    }

    private static Integer toInt(String text) {
        try {
            return Integer.valueOf(text.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer c = (Composer) composerArg;
        int flags = (Integer) changedArg;
        if (!c.shouldExecute(flags & 1, (flags & 3) != 2)) {
            c.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        SettingsComponentsKt.column(c, SizeModifiers.padding(SettingsComponentsKt.fillWidth(null), 16f, 8f), 8f, () -> {
            SettingsComponentsKt.switchSetting(StringResources.stringResource(R.string.settings_cat_moblink, c), null,
                    (Boolean) enabled.getValue(), true, (Callback0) v -> {
                        enabled.setValue(v);
                        save();
                        return Unit.INSTANCE;
                    }, c, 0, 0);
            field(c, port, 20, FieldOptionPresets.STANDARD);
            field(c, password, 22, null);
            field(c, weight, 23, FieldOptionPresets.STANDARD);
        });
        return Unit.INSTANCE;
    }

    private void field(Composer c, BooleanState state, int labelKind, TextFieldKeyboardOptions keyboard) {
        Callback0 onChange = v -> {
            state.setValue(v);
            save();
            return Unit.INSTANCE;
        };
        CameraHelpersKt.textField((String) state.getValue(), onChange, Padding.FILL_WIDTH, false, null,
                new Provider(-2093155 + labelKind, false, new ResourceLabelLambda((byte) labelKind)), null, null, null, false, null,
                keyboard, null, true, 0, 0, null, null, c, 1573248, 12582912, 8257464);
    }
}
