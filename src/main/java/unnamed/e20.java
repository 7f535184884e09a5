package unnamed;

/** A composable lambda under its short name. */
public final class e20 extends ComposableLambdaImpl {
    public e20(int key, boolean tracked, Object block) {
        super(key, tracked, block);
    }
}
