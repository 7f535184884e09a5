package unnamed;

/**
 * A node of a modifier's node chain as some walkers see it: kindMask (what it takes part in),
 * aggregateKindMask (that of it and every node after it) and next.
 */
public class ChainNode {
    public int kindMask;
    public int aggregateKindMask;
    public ChainNode next;

    /** This chain with other appended at its end; returns this (or other when this is empty). */
    public ChainNode then(ChainNode other) {
        if (other == null) {
            return this;
        }
        ChainNode last = this;
        while (last.next != null) {
            last = last.next;
        }
        last.next = other;
        for (ChainNode n = this; n != null; n = n.next) {
            n.aggregateKindMask = n.kindMask | (n.next != null ? aggregateOf(n.next) : 0);
        }
        return this;
    }

    private static int aggregateOf(ChainNode node) {
        int mask = 0;
        for (ChainNode n = node; n != null; n = n.next) {
            mask |= n.kindMask;
        }
        return mask;
    }
}
