package unnamed;

/** A draw scope that can draw the content inside its node (ContentDrawScope). */
public final class ContentDrawScope {
    public final DrawScopeState drawScope;
    private final Runnable content;

    public ContentDrawScope(DrawScopeState drawScope, Runnable content) {
        this.drawScope = drawScope;
        this.content = content;
    }

    public void drawContent() {
        if (content != null) {
            content.run();
        }
    }
}
