package unnamed;

/** Renders the content at an index with its argument (a restartable item of {@link ComposeLambdaWrapper}). */
public interface ContentHelper {
    void render(int index, Object argument, Composer composer, int changed);
}
