/*
 * Holds an owner, a lookup, a provider, flags and a kind, and on each invoke forwards them with
 * the first argument, cast to Composer, to Dispatcher.dispatch, then returns NoValue.INSTANCE.
 */
package unnamed;

public final class BoundInvoker extends Object implements SuspendFunction2 {
    public final ZeroArgFunction owner;
    public final Lookup source;
    public final Provider target;
    public final int flags;
    public final byte kind;

    public BoundInvoker(ZeroArgFunction owner,
            Lookup source, Provider target,
            int flags, int kind) {
        this.owner = owner;
        this.source = source;
        this.target = target;
        this.flags = flags;
        // Only the low eight bits of kind are kept, so 300 is stored as 44.
        this.kind = (byte) kind;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        ((Integer) object2).intValue();
        Dispatcher.dispatch(this.owner,
                this.source, this.target,
                (Composer) object,
                Bits.normalize(this.flags | 1),
                this.kind);
        return NoValue.INSTANCE;
    }
}
