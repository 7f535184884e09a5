package unnamed;

/**
 * A composable lambda ({@link ComposableLambdaImpl}) under the name most content callers use; it
 * also runs its content through provide, with the arguments in the order those callers pass them.
 */
public final class Provider extends ComposableLambdaImpl {
    public Provider(int key, boolean tracked, Object block) {
        super(key, tracked, block);
    }

    /** Runs the content without arguments. */
    public Object provide(int changed, Composer composer) {
        return invoke(composer, changed);
    }

    /** Runs the content with one argument. */
    public Object provide(Object argument, Composer composer, int changed) {
        return invoke(argument, composer, changed);
    }

    /** Runs the content with two arguments. */
    public Object invokeWith(Object first, Object second, Object composer, int changed) {
        return invoke(first, second, composer, changed);
    }
}
