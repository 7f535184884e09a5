package unnamed;

import app.brix.R;
import java.util.List;
import kotlin.Unit;

/**
 * Content of two settings cards. Kind 0: the audio source of a scene (a dropdown over the
 * state). Kind 1: the lines of the diagnostics summary the state holds (a list, or one value).
 */
public final class Slots implements ComposableFunction {
    public final BooleanState state;
    public final byte kind;

    public Slots(BooleanState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer c = (Composer) composerArg;
        int flags = (Integer) changedArg;
        if (!c.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
            c.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        if (kind == 0) {
            List items = ListsKt.listOf(new OptionPair[]{new OptionPair(AudioSourceType.MIC, "Mic"),
                    new OptionPair(AudioSourceType.INTERNAL, "Internal"), new OptionPair(AudioSourceType.MIXED, "Mic + internal")});
            SettingsComponentsKt.dropdownSetting(StringResources.stringResource(R.string.settings_audio, c), items, state.getValue(),
                    null, false, new PropertySetter(state, (byte) 11), c, 0, 8);
        } else {
            Object value = state.getValue();
            AppTypography type = SettingsComponentsKt.typography(c);
            SettingsComponentsKt.column(c, SizeModifiers.padding(SettingsComponentsKt.fillWidth(null), 16f, 12f), 4f, () -> {
                if (value instanceof List) {
                    for (Object line : (List) value) {
                        SettingsComponentsKt.label(c, String.valueOf(line), type.bodyMedium, SettingsComponentsKt.muted(c), null, 0);
                    }
                } else {
                    SettingsComponentsKt.label(c, String.valueOf(value), type.bodyMedium, SettingsComponentsKt.muted(c), null, 0);
                }
            });
        }
        return Unit.INSTANCE;
    }
}
