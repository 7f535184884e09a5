package unnamed;

/**
 * A store of values kept for a composition. It may enter one composition once.
 */
public final class ManagedValuesStore {
    public boolean entered;
    public boolean disposed;

    /** Marks the start of the store's life in a composition; the caller then sets entered. */
    public void enter() {
        if (disposed) {
            throw new IllegalStateException("ManagedValuesStore is disposed");
        }
    }
}
