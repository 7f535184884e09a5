package unnamed;

/** The composition locals in scope at a node, as the player overlay sets them on it. */
public interface ComposeScope {
}
