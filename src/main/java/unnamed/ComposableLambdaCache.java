package unnamed;

/**
 * Two roles share this name: its statics are composableLambda under another name, and as a class
 * it is the base of a source that exposes a timeout.
 */
public abstract class ComposableLambdaCache {
    public static ComposableLambdaImpl composableLambda(int key, Object block, Composer composer) {
        return ComposableLambdaImpl.remember(key, block, composer);
    }

    public static ComposableLambdaImpl rememberLambda(int key, Object block, Composer composer) {
        return ComposableLambdaImpl.remember(key, block, composer);
    }

    public abstract ItemBounds timeout();

    /** Material "Delete": a bin. */
    public static ImageVector deleteIcon() {
        return SlotLabels.deleteIcon();
    }
}
