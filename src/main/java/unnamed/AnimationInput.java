package unnamed;

/**
 * Takes scroll deltas (a nested-scroll aware scroll scope): record offers an offset (x in the high,
 * y in the low 32 bits, as float bits) from the given source (1 user input, 2 fling) and returns
 * the part consumed.
 */
public interface AnimationInput {
    long record(int source, long offset);
}
