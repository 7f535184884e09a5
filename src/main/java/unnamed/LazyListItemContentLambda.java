package unnamed;

import kotlin.jvm.functions.Function2;

/** A merged composable lambda (composer, changed) picked by kind; kind 1 composes item index of a lazy list. */
public final class LazyListItemContentLambda implements Function2<Object, Object, Object> {
    public final LazyListItemProvider provider;
    public final int index;
    public final byte kind;

    public LazyListItemContentLambda(LazyListItemProvider provider, int index, byte kind) {
        this.provider = provider;
        this.index = index;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        if (kind != 1) {
            throw new IllegalStateException("unknown kind " + kind);
        }
        Composer c = Composer.of(composer);
        if (c.shouldExecute(((Integer) changed) & 1, (((Integer) changed) & 3) != 2)) {
            provider.intervals.item(index, c, 0);
        } else {
            c.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
