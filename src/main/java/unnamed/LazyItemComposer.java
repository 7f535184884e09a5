package unnamed;

/** A lazy list's item provider: d composes the item at an index with its key. */
public interface LazyItemComposer {
    void d(int index, Object key, Composer composer, int changed);
}
