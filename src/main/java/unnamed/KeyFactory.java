package unnamed;

import java.util.List;

/**
 * The key of a lazy item from its index (kind 1): the item itself when the source is a list, else
 * the index.
 */
public final class KeyFactory implements Callback0 {
    public final ItemSource source;
    public final byte kind;

    public KeyFactory(ItemSource source, byte kind) {
        this.source = source;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object index) {
        return source instanceof List ? ((List) source).get(((Number) index).intValue()) : index;
    }
}
