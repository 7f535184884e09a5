package unnamed;

import app.brix.core.AppearanceSettings;
import java.util.List;
import java.util.Locale;
import kotlin.Unit;

/**
 * The language list of the onboarding language step: one row per language tag ("" is the
 * system language), the chosen one marked; a tap stores the tag in the appearance settings.
 */
public final class LanguageContentLambda implements ComposableFunction {
    public final List options;
    public final String selected;
    public final StreamSourcesViewModel viewModel;
    public final AppearanceSettings appearance;
    public final byte kind;

    public LanguageContentLambda(List options, String selected, StreamSourcesViewModel viewModel, AppearanceSettings appearance,
            byte kind) {
        this.options = options;
        this.selected = selected;
        this.viewModel = viewModel;
        this.appearance = appearance;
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
        AppTypography type = SettingsComponentsKt.typography(c);
        for (Object option : options) {
            String tag = (String) option;
            boolean chosen = tag.equals(selected);
            Action0 choose = () -> {
                viewModel.setOutputFormat(AppearanceSettings.copy(appearance, null, false, tag, false, 11));
                return Unit.INSTANCE;
            };
            c.startReplaceableGroup(tag.hashCode());
            SettingsComponentsKt.row(c, SizeModifiers.padding(SettingsComponentsKt.clickable(SettingsComponentsKt.fillWidth(null), true,
                    choose, null), 16f, 12f), 12f, () -> {
                SettingsComponentsKt.label(c, displayName(tag), type.bodyLarge,
                        chosen ? SettingsComponentsKt.primary(c) : SettingsComponentsKt.onSurface(c), new WeightModifier(1f, true), 1);
                if (chosen) {
                    SettingsComponentsKt.label(c, "\u2713", type.titleMedium, SettingsComponentsKt.primary(c), null, 1);
                }
            });
            c.endGroup(false);
        }
        return Unit.INSTANCE;
    }

    /** The language's own name; the system language for "". */
    static String displayName(String tag) {
        Locale locale = tag.isEmpty() ? Locale.getDefault() : Locale.forLanguageTag(tag);
        String name = locale.getDisplayLanguage(locale);
        name = name.isEmpty() ? tag : name.substring(0, 1).toUpperCase(locale) + name.substring(1);
        return tag.isEmpty() ? "Auto (" + name + ")" : name;
    }
}
