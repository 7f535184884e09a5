package unnamed;

import kotlin.Unit;

/**
 * Two roles of the onboarding preset row: the content of its card (the label, the size and frame
 * rate, a check mark when selected), and the restart block of OnboardingScreensKt.PresetItem.
 */
public final class PresetItemLambda implements SuspendFunction2 {
    public final StreamPreset preset;
    public final String label;
    public final boolean isSelected;
    public final Palette palette;
    public final Action0 onTap;
    public final int changed;
    /** True for the restart block. */
    public final boolean restart;

    public PresetItemLambda(StreamPreset preset, boolean isSelected, Palette palette, String label) {
        this.preset = preset;
        this.isSelected = isSelected;
        this.palette = palette;
        this.label = label;
        this.onTap = null;
        this.changed = 0;
        this.restart = false;
    }

    public PresetItemLambda(StreamPreset preset, String label, boolean isSelected, Action0 onTap, int changed) {
        this.preset = preset;
        this.label = label;
        this.isSelected = isSelected;
        this.onTap = onTap;
        this.changed = changed;
        this.palette = null;
        this.restart = true;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer c = (Composer) composerArg;
        if (restart) {
            OnboardingScreensKt.PresetItem(preset, label, isSelected, onTap, c, Bits.updateChangedFlags(changed | 1));
            return Unit.INSTANCE;
        }
        int flags = (Integer) changedArg;
        if (!c.shouldExecute(flags & 1, (flags & 3) != 2)) {
            c.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        AppTypography type = SettingsComponentsKt.typography(c);
        SettingsComponentsKt.row(c, SizeModifiers.padding(SettingsComponentsKt.fillWidth(null), 16f, 12f), 12f, () -> {
            SettingsComponentsKt.column(c, new WeightModifier(1f, true), 2f, () -> {
                SettingsComponentsKt.label(c, label != null ? label : preset.name, type.bodyLarge,
                        isSelected ? palette.primary : palette.titleText, null, 1);
                SettingsComponentsKt.label(c, preset.width + "\u00d7" + preset.height + " \u00b7 " + preset.fps + " fps \u00b7 "
                        + preset.videoBitrateKbps + " kbps", type.bodySmall, palette.mutedText, null, 1);
            });
            if (isSelected) {
                SettingsComponentsKt.label(c, "\u2713", type.titleMedium, palette.primary, null, 1);
            }
        });
        return Unit.INSTANCE;
    }
}
