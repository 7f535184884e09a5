/*
 * Function object that stores seven arguments and a changed value, then passes the seven
 * arguments, with flags derived from changed, to Coroutines.run. invoke casts its first argument
 * to Composer and passes it on. It checks the second argument only for null, derives the flags
 * from the stored changed value, and always returns Unit.
 */
package unnamed;

import kotlin.Unit;

public final class ParamsInvoker implements SuspendFunction2 {
    public final TimestampProvider source;
    public final boolean enabled;
    public final Scope scope;
    public final boolean visible;
    public final long duration;
    public final float elevation;
    public final ContextElementBase shape;
    public final int changed;

    public ParamsInvoker(TimestampProvider source, boolean enabled, Scope scope, boolean visible, long duration, float elevation, ContextElementBase shape, int changed) {
        this.source = source;
        this.enabled = enabled;
        this.scope = scope;
        this.visible = visible;
        this.duration = duration;
        this.elevation = elevation;
        this.shape = shape;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // The cast throws a ClassCastException if the first argument is not a Composer.
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // changed | 1 sets the low bit before Bits.withLowBit processes the value; for example, a
        // stored 6 goes in as 7.
        int flags = Bits.withLowBit(this.changed | 1);
        Coroutines.run(this.source, this.enabled, this.scope, this.visible, this.duration, this.elevation, this.shape, composer, flags);
        return Unit.INSTANCE;
    }
}
