package unnamed;

/** The entry that stands in for a node that has no semantics of its own. */
public final class PlaceholderEntry extends NodeEntry {
    public PlaceholderEntry(Node node) {
        super(node);
    }
}
