package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The restart block of a network priority row (kind 3): the row composed again with its arguments. */
public final class PriorityRowRestart implements Function2<Object, Object, Object> {
    public final Object priority;
    public final int totalWeight;
    public final BiCallback onChange;
    public final int changed;
    public final byte kind;

    public PriorityRowRestart(Object priority, int totalWeight, BiCallback onChange, int changed, byte kind) {
        this.priority = priority;
        this.totalWeight = totalWeight;
        this.onChange = onChange;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        LazyFactory.networkPriorityRow((ConnectionPriority) priority, totalWeight, onChange, (Composer) composer,
                Bits.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
