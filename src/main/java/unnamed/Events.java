package unnamed;

/** Named semantics keys; primary marks a node as its screen's main content. */
public final class Events {
    public static final Event primary = new Event("Primary");

    private Events() {
    }
}
