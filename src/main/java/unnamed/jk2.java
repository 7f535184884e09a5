package unnamed;

/** The animation an animate call runs, kept in its continuation while it waits for frames. */
public interface jk2 {
}
