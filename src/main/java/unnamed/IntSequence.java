package unnamed;

/** A series of ints, iterated as boxed Integers. */
public interface IntSequence extends Iterable {
}
