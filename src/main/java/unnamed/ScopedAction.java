/*
 * Launches its action in a stored scope when invoked with a Composer as the first argument. The
 * second argument is ignored.
 */
package unnamed;

import kotlin.Unit;

public final class ScopedAction implements SuspendFunction2 {
    public final ContextElementBase scope;
    public final ZeroArgFunction action;
    public final boolean cancellable;
    public final byte flags;

    public ScopedAction(int i, ZeroArgFunction owner2, ContextElementBase contextElementBase, boolean z) {
        this.scope = contextElementBase;
        this.action = owner2;
        this.cancellable = z;
        // Stored as a byte, so only the low 8 bits of i are kept.
        this.flags = (byte) i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Bit 0 is always set before updateFlags, so flags 6 become 7.
        Coroutines.launch(Bits.updateFlags(this.flags | 1), this.action, (Composer) obj, this.scope, this.cancellable);
        return Unit.INSTANCE;
    }
}
