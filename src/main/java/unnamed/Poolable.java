package unnamed;

/** An object kept in a pool; its state says whether it is back in the pool. */
public interface Poolable {
    State getVerifier();

    /** Whether the object has been released to its pool (using it then is an error). */
    final class State {
        public volatile boolean released;
    }
}
