package unnamed;

import kotlin.Unit;

/** A row of tab labels; the selected one is drawn bold. */
public final class TabsKt {
    private TabsKt() {
    }

    public static void tabs(TabsState state, TabsItems items, Object onSelect, Object composer, int changed) {
        Composer c = Composer.of(composer);
        c.startRestartGroup(-1199178586);
        BoxContainer.node(c, Lens.rowMeasurePolicy(Lens.SpaceBetween, ContextKey.CENTER_VERTICALLY), SizeModifiers.FILL_WIDTH, () -> {
            for (int i = 0; i < items.count(); i++) {
                Text.text(items.label(i), SizeModifiers.padding(EmptyModifier.INSTANCE, 16f, 12f), 0L, 0L, null,
                        i == state.selected ? FontWeights.BOLD : FontWeights.NORMAL, 0L, null, 0L, 0, false, 0, 0, null, c, 0, 0, 262104);
            }
        });
        RecomposeScope scope = c.endRestartGroup();
        if (scope != null) {
            scope.block = (nc, ignored) -> {
                tabs(state, items, onSelect, nc, changed | 1);
                return Unit.INSTANCE;
            };
        }
    }
}
