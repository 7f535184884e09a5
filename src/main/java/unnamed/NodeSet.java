package unnamed;

/** A set of layout nodes waiting for a pass. */
public interface NodeSet {
    boolean isEmpty();

    boolean contains(Object node);
}
