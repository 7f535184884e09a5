package unnamed;

import java.util.Iterator;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;

/**
 * The sequence seed(), next(seed()), next(next(seed())), ... ending before the first null.
 * kind 0 is the only one built.
 */
public final class GeneratedSequence implements Sequence {
    public final Function0 seed;
    public final Function1 next;
    public final byte kind;

    public GeneratedSequence(Function0 seed, Function1 next, byte kind) {
        this.seed = seed;
        this.next = next;
        this.kind = kind;
    }

    @Override
    public Iterator iterator() {
        return new GeneratedSequenceIterator(this);
    }
}
