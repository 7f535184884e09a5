package unnamed;

/** A digest whose state can be saved and put back, so a keyed hash need not rehash its key. */
public interface ResettableDigest {
    Object saveState();

    void restore(Object state);
}
