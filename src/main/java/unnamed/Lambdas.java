package unnamed;

/** composableLambda under the name some callers use; see {@link ComposableLambdaImpl#remember}. */
public final class Lambdas {
    private Lambdas() {
    }

    public static ComposableLambdaImpl composable(int key, Object block, Composer composer) {
        return ComposableLambdaImpl.remember(key, block, composer);
    }
}
