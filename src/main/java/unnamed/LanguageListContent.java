package unnamed;

import java.util.List;
import java.util.Locale;

import app.brix.core.AppearanceSettings;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * The Language page's list (kind 3, a lazy item): a card with one row per language tag, the
 * empty tag standing for the system language. The current one is marked; a click saves the
 * appearance settings with the chosen tag (applied when the activity is next created).
 */
public final class LanguageListContent implements Function3<Object, Object, Object, Object> {
    public final List locales;
    public final String current;
    public final StreamSourcesViewModel viewModel;
    public final AppearanceSettings appearance;
    public final byte kind;

    public LanguageListContent(List locales, String current, StreamSourcesViewModel viewModel, AppearanceSettings appearance, byte kind) {
        this.locales = locales;
        this.current = current;
        this.viewModel = viewModel;
        this.appearance = appearance;
        this.kind = kind;
    }

    /** The tag's name in its own language; the empty tag is the system's language. */
    static String displayName(String tag) {
        if (tag == null || tag.isEmpty()) {
            Locale system = Locale.getDefault();
            return "\u2699 " + system.getDisplayLanguage(system);
        }
        Locale locale = Locale.forLanguageTag(tag);
        String name = locale.getDisplayName(locale);
        return name.isEmpty() ? tag : Character.toUpperCase(name.charAt(0)) + name.substring(1);
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        Composer c = (Composer) composer;
        SettingsComponentsKt.SettingsSection(null, (Function3<Object, Object, Object, Object>) (columnScope, nc, flags) -> {
            for (Object item : locales) {
                String tag = (String) item;
                c.startMovableGroup(-717153912, tag);
                boolean selected = tag.equals(current == null ? "" : current);
                Function0<Object> choose = () -> {
                    // A set mask bit keeps that field: 1 theme, 2 dynamic colours, 8 auto-hide HUD.
                    viewModel.setOutputFormat(AppearanceSettings.copy(appearance, null, false, tag, false, 1 | 2 | 8));
                    return Unit.INSTANCE;
                };
                SettingsComponentsKt.row(c, SizeModifiers.padding(SettingsComponentsKt.clickable(SettingsComponentsKt.fillWidth(null),
                        true, choose, null), 16f, 12f), 12f, () -> {
                    SettingsComponentsKt.label(c, selected ? "\u25C9" : "\u25CB", SettingsComponentsKt.typography(c).titleMedium,
                            selected ? SettingsComponentsKt.primary(c) : SettingsComponentsKt.muted(c), null, 1);
                    SettingsComponentsKt.label(c, displayName(tag), SettingsComponentsKt.typography(c).bodyLarge,
                            SettingsComponentsKt.onSurface(c), null, 1);
                });
                c.endGroup(false);
            }
            return Unit.INSTANCE;
        }, c, 0);
        return Unit.INSTANCE;
    }
}
