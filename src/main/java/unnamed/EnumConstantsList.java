package unnamed;

import java.util.AbstractList;

/** The constants of an enum as a read-only list (EnumEntries). */
public final class EnumConstantsList extends AbstractList<Object> {
    private final Object[] entries;

    public EnumConstantsList(Object[] entries) {
        this.entries = entries.clone();
    }

    @Override
    public Object get(int index) {
        return entries[index];
    }

    @Override
    public int size() {
        return entries.length;
    }
}
