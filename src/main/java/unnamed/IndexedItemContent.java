package unnamed;

/** The content of an indexed list item (scope, index, composer, changed) whose implementations name the call renderItem. */
public interface IndexedItemContent extends ComposableContent {
    Object renderItem(Object scope, Object index, Object composer, Object changed);

    @Override
    default Object invoke(Object scope, Object index, Object composer, Object changed) {
        return renderItem(scope, index, composer, changed);
    }
}
