package unnamed;

import java.util.List;

/**
 * What a lazy layout measures its items with (LazyLayoutMeasureScope): lookup gives the key and
 * content type of each index, factory the content of an item, builder composes that content
 * into measurables, and cache keeps the measurables of each index.
 */
public final class Constraints2 {
    /** Makes the content of the item at an index with its key and content type. */
    public interface Factory {
        SuspendFunction2 create(int index, Object key, Object contentType);
    }

    /** Composes an item's content and gives its measurables. */
    public interface Builder {
        List build(Object key, SuspendFunction2 content);
    }

    public final ValueLookup lookup;
    public final IntObjectMap cache = new IntObjectMap();
    public final Factory factory;
    public final Builder builder;

    public Constraints2(ValueLookup lookup, Factory factory, Builder builder) {
        this.lookup = lookup;
        this.factory = factory;
        this.builder = builder;
    }
}
