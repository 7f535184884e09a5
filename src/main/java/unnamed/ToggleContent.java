package unnamed;

import kotlin.Unit;

/**
 * What a dropdown menu's popup shows: a column in the container colour and shape with the menu's
 * items (column content). Once composed, the menu counts as being where it was going, so a
 * closed menu leaves the screen.
 */
public final class ToggleContent implements SuspendFunction2 {
    public final ContextElementBase modifier;
    public final ToggleHolder state;
    public final BooleanState origin;
    public final RangeState scroll;
    public final Reference shape;
    public final long containerColor;
    public final float elevation;
    public final Provider content;

    public ToggleContent(ContextElementBase modifier, ToggleHolder state, BooleanState origin, RangeState scroll, Reference shape,
            long containerColor, float elevation, Provider content) {
        this.modifier = modifier;
        this.state = state;
        this.origin = origin;
        this.scroll = scroll;
        this.shape = shape;
        this.containerColor = containerColor;
        this.elevation = elevation;
        this.content = content;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer c = (Composer) composerArg;
        if (Boolean.TRUE.equals(state.selected.getValue())) {
            c.startReplaceableGroup(-1908431023);
            Modifier box = SizeModifiers.padding(PointerLayouts.decorate(modifier == null ? Modifier.INSTANCE : modifier, shape,
                    containerColor, null, elevation), 0f, 8f);
            SettingsComponentsKt.column(c, box, 0f, () -> content.invoke(LayoutScope.INSTANCE, c, 0));
            c.endGroup(false);
        } else {
            c.startReplaceableGroup(-1908431022);
            c.endGroup(false);
        }
        Object target = state.selected.getValue();
        if (!target.equals(state.enabled.getValue())) {
            state.enabled.setValue(target);
        }
        return Unit.INSTANCE;
    }
}
