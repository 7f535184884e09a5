package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * The restart block of a panel composable: kind 3 runs ResultUtils.renderWithFallback again,
 * kind 4 ResultUtils.renderStreamPanel, with the same arguments.
 */
public final class RenderStreamPanelAction implements Function2<Object, Object, Object> {
    public final Modifier modifier;
    public final Provider content;
    public final int changed;
    public final byte kind;

    public RenderStreamPanelAction(Modifier modifier, Provider content, int changed, byte kind) {
        this.modifier = modifier;
        this.content = content;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        if (kind == 3) {
            ResultUtils.renderWithFallback(modifier, content, (Composer) composer, changed | 1);
        } else {
            ResultUtils.renderStreamPanel(modifier, content, (Composer) composer, changed | 1);
        }
        return kotlin.Unit.INSTANCE;
    }
}
