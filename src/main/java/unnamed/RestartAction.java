package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Runs ComposableSlots.Content again with the same holder when its restart scope recomposes. */
public final class RestartAction implements SuspendFunction {
    public final byte kind;
    public final int changed;
    public final ComposableSlots slots;
    public final JobHolder holder;

    public RestartAction(byte kind, int changed, ComposableSlots slots, JobHolder holder) {
        this.kind = kind;
        this.changed = changed;
        this.slots = slots;
        this.holder = holder;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        slots.Content(holder, (Composer) composer, Bits.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
