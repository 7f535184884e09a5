/*
 * Computes a fling result when invoked and writes it into a shared LongRef. The caller reads the
 * outcome from that reference, because the return value is always Unit.
 */
package unnamed;

import kotlin.Unit;

public final class MeasureAction implements ZeroArgFunction {
    public final LongRef result;
    public final Measurer owner;
    public final VelocityTracker velocity;
    public final long startOffset;
    public final long endOffset;

    public MeasureAction(LongRef longRef, Measurer measurer, VelocityTracker velocityTracker, long j, long j2) {
        this.result = longRef;
        this.owner = measurer;
        this.velocity = velocityTracker;
        this.startOffset = j;
        this.endOffset = j2;
    }

    @Override
    public final Object invoke() {
        Measurer measurer = this.owner;
        // The direction is read from the owner at call time, not when the action is built.
        this.result.value = measurer.calculator.computeFling(this.velocity, this.startOffset, measurer.direction, this.endOffset);
        return Unit.INSTANCE;
    }
}
