package unnamed;

/** The scope of a draw node that draws around its content (ContentDrawScope). */
public interface ContentCanvas extends CanvasDrawer {
    /** Draws the content inside the node. */
    default void renderContent() {
        drawContent();
    }
}
