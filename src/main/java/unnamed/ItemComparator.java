package unnamed;

import java.util.Comparator;

/**
 * Orders lazy layout items by index: kinds 0 and 1 ascending (items appended after the visible
 * ones), kinds 2 and 3 descending (items put before them). scope is the layout pass whose
 * indices count.
 */
public final class ItemComparator implements Comparator<Object> {
    public final Object scope;
    public final byte kind;

    public ItemComparator(Object scope, byte kind) {
        this.scope = scope;
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        int order = Integer.compare(((LazyLayoutItem) a).getIndex(), ((LazyLayoutItem) b).getIndex());
        return kind >= 2 ? -order : order;
    }
}
