package unnamed;

/** Something that hashes, handing out its own state object. */
public interface Hasher {
    HasherState getState();
}
