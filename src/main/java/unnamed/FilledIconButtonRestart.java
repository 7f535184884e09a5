package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Runs LazyFactory.filledIconButton again with the arguments of its last run when its restart scope recomposes. */
public final class FilledIconButtonRestart implements Function2 {
    public final Action onClick;
    public final Modifier modifier;
    public final boolean enabled;
    public final Shape shape;
    public final IconButtonColors colors;
    public final ButtonElevation elevation;
    public final ContentPadding contentPadding;
    public final BiCallback content;
    public final int changed;
    public final int defaults;

    public FilledIconButtonRestart(Action onClick, Modifier modifier, boolean enabled, Shape shape, IconButtonColors colors, ButtonElevation elevation, ContentPadding contentPadding, BiCallback content, int changed, int defaults) {
        this.onClick = onClick;
        this.modifier = modifier;
        this.enabled = enabled;
        this.shape = shape;
        this.colors = colors;
        this.elevation = elevation;
        this.contentPadding = contentPadding;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        LazyFactory.filledIconButton(onClick, modifier, enabled, shape, colors, elevation, contentPadding, content, (Composer) composer, Bits.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
