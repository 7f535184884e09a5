/*
 * Restartable call back into connectionRow: it keeps the row's parameters, value and element, and
 * replays them with the composer it is given.
 */
package unnamed;

import kotlin.Unit;

public final class RecompositionLambda implements SuspendFunction2 {

    public final Parameters parameters;

    public final long value;

    public final ContextElementBase element;

    public final int changed;

    public RecompositionLambda(Parameters parameters, long j, ContextElementBase contextElementBase, int i) {
        this.parameters = parameters;
        this.value = j;
        this.element = contextElementBase;
        this.changed = i;
    }

    @Override // unnamed.SuspendFunction2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The 1 bit is forced on in the stored changed flags before they go through updateFlags
        // and on to connectionRow.
        int i = Bits.updateFlags(this.changed | 1);
        ConnectionUiKt.connectionRow(this.parameters, this.value, this.element, composer, i);
        return Unit.INSTANCE;
    }
}
