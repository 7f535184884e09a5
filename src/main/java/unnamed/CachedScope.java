package unnamed;

/** The scope an animated composable remembers for a measurable: it holds the measurable's holder. */
public final class CachedScope {
    public final ValueHolder3 holder;

    public CachedScope(ValueHolder3 holder) {
        this.holder = holder;
    }
}
