package unnamed;

import kotlin.Unit;

/** Runs a profile editor again: kind 1 the server editor, 0 the stream profile editor. */
public final class ScreenUpdate implements SuspendFunction2 {
    public final StreamSourcesViewModel viewModel;
    public final String id;
    public final ZeroArgFunction onNavigateBack;
    public final ContextElementBase modifier;
    public final int changed;
    public final byte kind;

    public ScreenUpdate(StreamSourcesViewModel viewModel, String id, ZeroArgFunction onNavigateBack, ContextElementBase modifier, int changed,
            byte kind) {
        this.viewModel = viewModel;
        this.id = id;
        this.onNavigateBack = onNavigateBack;
        this.modifier = modifier;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        int flags = Bits.updateChangedFlags(changed | 1);
        if (kind == 1) {
            TextStyles.EditServerScreen(viewModel, id, onNavigateBack, modifier, (Composer) composer, flags);
        } else {
            TextStyles.EditStreamProfileScreen(viewModel, id, onNavigateBack, modifier, (Composer) composer, flags);
        }
        return Unit.INSTANCE;
    }
}
