package unnamed;

/** A value read on demand: get() gives it. */
public interface dk3 {
    Object get();
}
