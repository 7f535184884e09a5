package unnamed;

import kotlin.Unit;

/** Runs ToggleComponents.Indicator (a dropdown menu item) again with the same arguments. */
public final class IndicatorRestart implements SuspendFunction2 {
    private final Provider text;
    private final ZeroArgFunction onClick;
    private final ContextElementBase modifier;
    private final boolean enabled;
    private final SixLongs colors;
    private final ContainerScope padding;
    private final int changed;

    public IndicatorRestart(Provider text, ZeroArgFunction onClick, ContextElementBase modifier, boolean enabled, SixLongs colors,
            ContainerScope padding, int changed) {
        this.text = text;
        this.onClick = onClick;
        this.modifier = modifier;
        this.enabled = enabled;
        this.colors = colors;
        this.padding = padding;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        ToggleComponents.Indicator(text, onClick, modifier, enabled, colors, padding, (GroupComposer) composer,
                Bits.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
