package unnamed;

import kotlin.jvm.functions.Function2;

/** The restart block of ResultUtils.renderCard (kind 0): runs it again with the same arguments. */
public final class CardAction implements Function2<Object, Object, Object> {
    public final boolean selected;
    public final Content onClick;
    public final Modifier modifier;
    public final boolean enabled;
    public final CardShape colors;
    public final int changed;
    public final byte kind;

    public CardAction(boolean selected, Content onClick, Modifier modifier, boolean enabled, CardShape colors, int changed, byte kind) {
        this.selected = selected;
        this.onClick = onClick;
        this.modifier = modifier;
        this.enabled = enabled;
        this.colors = colors;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        ResultUtils.renderCard(selected, onClick, modifier, enabled, colors, (Composer) composer, changed | 1);
        return kotlin.Unit.INSTANCE;
    }
}
