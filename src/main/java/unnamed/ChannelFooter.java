package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** The end of the channel page's list (kind 5, a lazy item): space that keeps the last card clear of the screen edge. */
public final class ChannelFooter implements Function3<Object, Object, Object, Object> {
    public final StreamSourcesViewModel viewModel;
    public final byte kind;

    public ChannelFooter(StreamSourcesViewModel viewModel, byte kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        Spacer.spacer(composer, Padding.height(Modifier.INSTANCE, 24f));
        return Unit.INSTANCE;
    }
}
