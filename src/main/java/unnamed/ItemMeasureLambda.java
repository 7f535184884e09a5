package unnamed;

/** Composes the content of one lazy item at its index: content(index) with the composer. */
public final class ItemMeasureLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final int index;
    public final ItemContent content;

    public ItemMeasureLambda(int index, ItemContent content) {
        this.index = index;
        this.content = content;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return content.invoke(null, index, composer, changed);
    }
}
