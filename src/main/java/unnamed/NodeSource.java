package unnamed;

/** Gives the node currently in effect. */
public interface NodeSource {
    LinkedNode current();
}
