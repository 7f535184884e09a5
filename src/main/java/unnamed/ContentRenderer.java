package unnamed;

/**
 * Something that renders a control from its content source: modifier, enabled, event handler,
 * content and shape lambdas, stroke width and elevation in dp ({@link ComposeLambda2} re-runs it).
 */
public interface ContentRenderer {
    void render(ContentSource state, Modifier modifier, boolean enabled, EventHandler handler, SuspendFunction2 content,
            ComposableFunction shape, float strokeWidth, float elevation, Composer composer, int changed);
}
