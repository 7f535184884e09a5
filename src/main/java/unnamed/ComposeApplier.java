package unnamed;

/**
 * The applier: the composer's only way to change the node tree. Nodes are plain objects; the UI
 * layer implements this over its layout nodes. The composer calls d (down) before changing a
 * node's children and m (up) after, and gives every new node to both c and f at the same index:
 * an applier builds its tree in one of the two orders and ignores the other call.
 */
public interface ComposeApplier {
    /** insertTopDown: insert instance at index among the current node's children. */
    void c(int index, Object instance);

    /** down: make node the current node. */
    void d(Object node);

    /** clear: remove everything under the root. */
    void e();

    /** insertBottomUp: insert instance, whose own children are already in place, at index. */
    void f(int index, Object instance);

    /** move: move count children from index from to index to. */
    void h(int from, int to, int count);

    /** apply: run block(current node, value). */
    void i(Object value, TypedFunction2 block);

    /** current: the current node; at the start, the root. */
    Object j();

    /** remove: remove count children starting at index. */
    void k(int index, int count);

    /** up: go back to the node that was current before the matching d. */
    void m();

    /** Called before a pass changes the tree. */
    default void onBeginChanges() {
    }

    /** Called after a pass changed the tree. */
    default void onEndChanges() {
    }
}
