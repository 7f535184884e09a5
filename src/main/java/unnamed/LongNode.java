/*
 * Base for nodes in a singly linked chain of long values. derive makes a DerivedNode holding the
 * given value.
 */
package unnamed;

public abstract class LongNode {
    public LongNode next;
    public long value;

    public LongNode(long j) {
        this.value = j;
    }

    public abstract void link(LongNode longNode);

    public LongNode derive(long j) {
        return new DerivedNode(j);
    }
}
