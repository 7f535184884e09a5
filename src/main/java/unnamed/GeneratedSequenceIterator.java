package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

/** Walks a {@link GeneratedSequence}, computing each element only when it is asked for. */
public final class GeneratedSequenceIterator implements Iterator {
    public final GeneratedSequence sequence;
    public Object nextItem;
    /** -2 before the seed is taken, -1 to compute the next element, 0 at the end, 1 with nextItem ready. */
    public int state = -2;

    public GeneratedSequenceIterator(GeneratedSequence sequence) {
        this.sequence = sequence;
    }

    private void calcNext() {
        this.nextItem = this.state == -2 ? this.sequence.seed.invoke() : this.sequence.next.invoke(this.nextItem);
        this.state = this.nextItem == null ? 0 : 1;
    }

    @Override
    public boolean hasNext() {
        if (this.state < 0) {
            calcNext();
        }
        return this.state == 1;
    }

    @Override
    public Object next() {
        if (this.state < 0) {
            calcNext();
        }
        if (this.state == 0) {
            throw new NoSuchElementException();
        }
        Object result = this.nextItem;
        this.state = -1;
        return result;
    }
}
