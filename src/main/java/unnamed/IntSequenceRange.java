package unnamed;

import java.util.Iterator;

/**
 * The ints from first towards last in steps of step. last is moved to the last value the steps
 * actually reach: 1 to 8 by 3 gives 1, 4, 7 and last 7.
 */
public class IntSequenceRange implements IntSequence {
    public final int first;
    public final int last;
    public final int step;

    public IntSequenceRange(int first, int last, int step) {
        if (step == 0) {
            throw new IllegalArgumentException("Step must be non-zero.");
        }
        this.first = first;
        this.last = lastReached(first, last, step);
        this.step = step;
    }

    private static int mod(int a, int b) {
        int m = a % b;
        return m >= 0 ? m : m + b;
    }

    private static int lastReached(int start, int end, int step) {
        if (step > 0) {
            return start >= end ? end : end - mod(mod(end, step) - mod(start, step), step);
        }
        return start <= end ? end : end + mod(mod(start, -step) - mod(end, -step), -step);
    }

    @Override
    public Iterator iterator() {
        return new IntRangeIterator(this.first, this.last, this.step);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof IntSequenceRange)) {
            return false;
        }
        IntSequenceRange that = (IntSequenceRange) other;
        boolean empty = this.step > 0 ? this.first > this.last : this.first < this.last;
        boolean thatEmpty = that.step > 0 ? that.first > that.last : that.first < that.last;
        return (empty && thatEmpty) || (this.first == that.first && this.last == that.last && this.step == that.step);
    }

    @Override
    public int hashCode() {
        boolean empty = this.step > 0 ? this.first > this.last : this.first < this.last;
        return empty ? -1 : (this.first * 31 + this.last) * 31 + this.step;
    }

    @Override
    public String toString() {
        return this.step > 0 ? this.first + ".." + this.last + " step " + this.step
                : this.first + " downTo " + this.last + " step " + -this.step;
    }
}
