package unnamed;

/**
 * Two roles R8 merged under one name: a frame observer (onFrame, a no-op unless overridden), and
 * the lazy list scope a page's content fills with items (buildContent adds one item).
 */
public interface Observer {
    default void onFrame(long frameTimeNanos) {
    }

    /** Adds an item (its content) to the lazy list scope. */
    static void buildContent(Observer scope, Object content) {
        LazyItemList.addItem((LazyItemList) scope, content);
    }
}
