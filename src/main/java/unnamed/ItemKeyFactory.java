package unnamed;

import java.util.List;

/** The key of a lazy item from its index (kind 1): the list's element there, unique in the list. */
public final class ItemKeyFactory implements Callback0 {
    public final List items;
    public final byte kind;

    public ItemKeyFactory(List items, byte kind) {
        this.items = items;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object index) {
        return items.get(((Number) index).intValue());
    }
}
