package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The restart block of the network priority page (kind 0): the page composed again with its arguments. */
public final class PriorityScreenRestart implements Function2<Object, Object, Object> {
    public final SettingsViewModel viewModel;
    public final Action onBack;
    public final Modifier modifier;
    public final int changed;
    public final byte kind;

    public PriorityScreenRestart(SettingsViewModel viewModel, Action onBack, Modifier modifier, int changed, byte kind) {
        this.viewModel = viewModel;
        this.onBack = onBack;
        this.modifier = modifier;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        LazyFactory.networkPriorityScreen(viewModel, onBack, modifier, (Composer) composer, Bits.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
