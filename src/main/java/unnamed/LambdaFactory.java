package unnamed;

/** composableLambda under the name some callers use; see {@link ComposableLambdaImpl#remember}. */
public final class LambdaFactory {
    private LambdaFactory() {
    }

    public static ComposableLambdaImpl composableLambda(int key, Object block, Composer composer) {
        return ComposableLambdaImpl.remember(key, block, composer);
    }
}
