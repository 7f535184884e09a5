package unnamed;

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Set;

/**
 * A restart group's scope: it remembers the states its body read, and a write to one of them
 * marks it invalid so the composition runs its block again.
 */
public final class RecomposeScope extends RestartScope {
    final CompositionHost composition;
    Composer.Group group;
    PersistentMap locals;
    long parentKeyHash;
    boolean invalid;
    boolean released;
    private Set<Object> reads = newSet();
    private Set<Object> previousReads = newSet();

    RecomposeScope(CompositionHost composition) {
        this.composition = composition;
    }

    private static Set<Object> newSet() {
        return Collections.newSetFromMap(new IdentityHashMap<>());
    }

    /** The body starts: reads are collected afresh. */
    void start() {
        Set<Object> old = previousReads;
        previousReads = reads;
        reads = old;
        reads.clear();
    }

    void recordRead(Object state) {
        if (reads.add(state) && !previousReads.contains(state)) {
            composition.observe(state, this);
        }
    }

    /** The body ended; a skipped body keeps the reads of the pass that ran it. */
    void finish(boolean skipped) {
        if (skipped) {
            reads.addAll(previousReads);
        } else {
            for (Object state : previousReads) {
                if (!reads.contains(state)) {
                    composition.unobserve(state, this);
                }
            }
            invalid = false;
        }
        previousReads.clear();
    }

    void dispose() {
        released = true;
        for (Object state : reads) {
            composition.unobserve(state, this);
        }
        reads.clear();
        composition.invalid.remove(this);
    }

    /** Marks the scope for composing again on the next frame. */
    public void invalidate() {
        if (!released) {
            composition.invalidate(this);
        }
    }
}
