package unnamed;

import kotlin.Unit;

/**
 * The body of a panel (kind 1): the panel's content in a box of the modifier. The panel's state,
 * handle and dismiss action are what the locals around it provide to that content.
 */
public final class StreamPanelContent implements SuspendFunction2 {
    public final Modifier modifier;
    public final MutableState panelState;
    public final Provider content;
    public final PanelHandle handle;
    public final Content onDismiss;
    public final byte kind;

    public StreamPanelContent(Modifier modifier, MutableState panelState, Provider content, PanelHandle handle, Content onDismiss,
            byte kind) {
        this.modifier = modifier;
        this.panelState = panelState;
        this.content = content;
        this.handle = handle;
        this.onDismiss = onDismiss;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer c = (Composer) composerArg;
        int flags = (Integer) changedArg;
        if (!c.shouldExecute(flags & 1, (flags & 3) != 2)) {
            c.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        SettingsComponentsKt.box(c, modifier, () -> content.invoke(c, 0));
        return Unit.INSTANCE;
    }
}
