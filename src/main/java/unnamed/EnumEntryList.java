package unnamed;

import java.util.AbstractList;
import java.util.RandomAccess;

/** The constants of an enum class in declaration order, as a read-only list. */
public class EnumEntryList extends AbstractList implements RandomAccess {
    private final Object[] entries;

    public EnumEntryList(Enum[] entries) {
        this.entries = entries.clone();
    }

    @Override
    public Object get(int index) {
        return this.entries[index];
    }

    @Override
    public int size() {
        return this.entries.length;
    }

    public final int getSize() {
        return this.entries.length;
    }
}
