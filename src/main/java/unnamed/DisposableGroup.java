package unnamed;

/** Something that runs a group of jobs it can stop together. */
public interface DisposableGroup {
    void stopAll();

    boolean isClosed();
}
