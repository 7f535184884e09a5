/*
 * A LongNode that also carries startHandlePosition; derive copies it into a new node with a new
 * long value, and link overwrites it from another LongSpanState.
 */
package unnamed;

public final class LongSpanState extends LongNode {
    public long startHandlePosition;

    public LongSpanState(long j, long j2) {
        super(j);
        this.startHandlePosition = j2;
    }

    @Override
    public final void link(LongNode longNode) {
        longNode.getClass();
        this.startHandlePosition = ((LongSpanState) longNode).startHandlePosition;
    }

    @Override
    public final LongNode derive(long j) {
        return new LongSpanState(j, this.startHandlePosition);
    }
}
