package unnamed;

/** A node that brings content into view in a scrolling container; it says whether it takes nested flings. */
public interface FlingBehavior {
    boolean consumesNestedFling();
}
