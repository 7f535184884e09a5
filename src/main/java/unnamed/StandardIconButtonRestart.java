package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Runs LazyFactory.standardIconButton again with the arguments of its last run when its restart scope recomposes. */
public final class StandardIconButtonRestart implements Function2 {
    public final Action onClick;
    public final Modifier modifier;
    public final boolean enabled;
    public final Shape shape;
    public final IconButtonColors colors;
    public final ContentPadding contentPadding;
    public final BiCallback content;
    public final int changed;
    public final int defaults;

    public StandardIconButtonRestart(Action onClick, Modifier modifier, boolean enabled, Shape shape, IconButtonColors colors, ContentPadding contentPadding, BiCallback content, int changed, int defaults) {
        this.onClick = onClick;
        this.modifier = modifier;
        this.enabled = enabled;
        this.shape = shape;
        this.colors = colors;
        this.contentPadding = contentPadding;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        LazyFactory.standardIconButton(onClick, modifier, enabled, shape, colors, contentPadding, content, (Composer) composer, Bits.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
