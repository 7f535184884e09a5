package unnamed;

/** A LinkedNode whose state can be copied out (getNext) and restored from a copy (setNext). */
public interface Memoable extends LinkedNode {
    @Override
    Memoable getNext();

    void setNext(Memoable other);
}
