package unnamed;

/** A pair of two values. */
public interface PairAccess {
    Object getFirst();

    Object getSecond();
}
