package unnamed;

/** The lifecycle content is shown under (the owner whose lifecycle it follows). */
public interface ActivityLifecycle {
}
