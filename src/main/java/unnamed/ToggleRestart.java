package unnamed;

import kotlin.Unit;

/** Runs ToggleComponents.Toggle (a dropdown menu) again with the same arguments. */
public final class ToggleRestart implements SuspendFunction2 {
    private final boolean expanded;
    private final ZeroArgFunction onDismiss;
    private final ContextElementBase modifier;
    private final long offset;
    private final RangeState scroll;
    private final SecureFlags properties;
    private final Reference shape;
    private final long containerColor;
    private final float elevation;
    private final Provider content;
    private final int changed;

    public ToggleRestart(boolean expanded, ZeroArgFunction onDismiss, ContextElementBase modifier, long offset, RangeState scroll,
            SecureFlags properties, Reference shape, long containerColor, float elevation, Provider content, int changed) {
        this.expanded = expanded;
        this.onDismiss = onDismiss;
        this.modifier = modifier;
        this.offset = offset;
        this.scroll = scroll;
        this.properties = properties;
        this.shape = shape;
        this.containerColor = containerColor;
        this.elevation = elevation;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        ToggleComponents.Toggle(expanded, onDismiss, modifier, offset, scroll, properties, shape, containerColor, elevation, content,
                (GroupComposer) composer, Bits.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
