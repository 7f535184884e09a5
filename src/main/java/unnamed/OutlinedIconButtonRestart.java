package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Runs LazyFactory.outlinedIconButton again with the arguments of its last run when its restart scope recomposes. */
public final class OutlinedIconButtonRestart implements Function2 {
    public final Action onClick;
    public final Modifier modifier;
    public final boolean enabled;
    public final Shape shape;
    public final IconButtonColors colors;
    public final BorderStroke border;
    public final ContentPadding contentPadding;
    public final BiCallback content;
    public final int changed;

    public OutlinedIconButtonRestart(Action onClick, Modifier modifier, boolean enabled, Shape shape, IconButtonColors colors, BorderStroke border, ContentPadding contentPadding, BiCallback content, int changed) {
        this.onClick = onClick;
        this.modifier = modifier;
        this.enabled = enabled;
        this.shape = shape;
        this.colors = colors;
        this.border = border;
        this.contentPadding = contentPadding;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        LazyFactory.outlinedIconButton(onClick, modifier, enabled, shape, colors, border, contentPadding, content, (Composer) composer, Bits.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
