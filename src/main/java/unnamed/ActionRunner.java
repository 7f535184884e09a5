/*
 * Captures the arguments for one SettingsIconButton.show call and replays them each time it is
 * invoked as a two-argument function. The first invocation argument is used as the Composer, and
 * the second is only null-checked. Every other value comes from fields fixed at construction, and
 * the call always returns Unit.
 */
package unnamed;

import kotlin.Unit;

public final class ActionRunner implements SuspendFunction2 {
    public final boolean enabled;
    public final ZeroArgFunction owner;
    public final Provider provider;
    public final ContextElementBase scope;
    public final boolean selected;
    public final SuspendFunction2 suspendFunction2;
    public final Reference reference;
    public final StateSink sink;
    public final StateSource source;
    public final BorderStrokeValue borderStroke;
    public final short startIndex;

    public ActionRunner(
            boolean enabled, ZeroArgFunction owner, Provider provider,
            ContextElementBase scope, boolean selected,
            final SuspendFunction2 suspendFunction2,
            Reference reference, StateSink sink, StateSource source,
            BorderStrokeValue borderStroke, int unused1, int startIndex) {
        this.enabled = enabled;
        this.owner = owner;
        this.provider = provider;
        this.scope = scope;
        this.selected = selected;
        this.suspendFunction2 = suspendFunction2;
        this.reference = reference;
        this.sink = sink;
        this.source = source;
        this.borderStroke = borderStroke;
        // Narrowing keeps only the low 16 bits, so an int outside -32768..32767 wraps; for
        // example, 40000 becomes -25536. The value unused1 is never stored.
        this.startIndex = (short) startIndex;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final Composer p1 = (Composer) o;
        ((Integer) o2).getClass();
        // Changed flags are derived from the constant 385 (384 | 1), not from the second argument,
        // whose value is ignored.
        final int d = Bits.updateChangedFlags(384 | 0x1);
        SettingsIconButton.show(this.enabled, this.owner, this.provider, this.scope, this.selected,
                this.suspendFunction2, this.reference, this.sink, this.source, this.borderStroke, p1, d,
                this.startIndex);
        return Unit.INSTANCE;
    }
}
