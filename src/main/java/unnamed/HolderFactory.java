package unnamed;

/** Makes a job holder when a binding has none yet. */
public interface HolderFactory {
    JobHolder create();
}
