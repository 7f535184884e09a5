package unnamed;

import java.util.List;

import app.brix.core.AppearanceSettings;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Fills a language list (kind 5, the one made): one row per language tag that tags holds, the
 * current tag marked; a tap passes the tag to onSelect. The appearance settings and the view
 * model are kept with it, as the card that makes it holds them.
 */
public final class LanguageItems implements ValueCallback {
    public final AppearanceSettings appearance;
    public final StreamSourcesViewModel viewModel;
    public final String current;
    public final ValueCallback onSelect;
    public final BooleanState tags;
    public final byte kind;

    public LanguageItems(AppearanceSettings appearance, StreamSourcesViewModel viewModel, String current, ValueCallback onSelect,
            BooleanState tags, byte kind) {
        this.appearance = appearance;
        this.viewModel = viewModel;
        this.current = current;
        this.onSelect = onSelect;
        this.tags = tags;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object listScope) {
        for (Object item : (List) tags.getValue()) {
            String tag = (String) item;
            LazyItemList.addItem((LazyItemList) listScope, (ComposableFunction) (scope, composer, changed) -> {
                Composer c = (Composer) composer;
                boolean selected = tag.equals(current == null ? "" : current);
                Function0<Object> choose = () -> onSelect.invoke(tag);
                SettingsComponentsKt.row(c, SizeModifiers.padding(SettingsComponentsKt.clickable(SettingsComponentsKt.fillWidth(null),
                        true, choose, null), 16f, 12f), 12f, () -> {
                    SettingsComponentsKt.label(c, selected ? "\u25C9" : "\u25CB", SettingsComponentsKt.typography(c).titleMedium,
                            selected ? SettingsComponentsKt.primary(c) : SettingsComponentsKt.muted(c), null, 1);
                    SettingsComponentsKt.label(c, LanguageListContent.displayName(tag), SettingsComponentsKt.typography(c).bodyLarge,
                            SettingsComponentsKt.onSurface(c), null, 1);
                });
                return Unit.INSTANCE;
            });
        }
        return Unit.INSTANCE;
    }
}
