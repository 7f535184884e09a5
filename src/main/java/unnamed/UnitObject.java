package unnamed;

import java.io.Serializable;
import java.util.AbstractList;
import java.util.RandomAccess;

/**
 * The shared empty, read-only list. It equals every other empty list, so a list field can be
 * compared against it to tell whether it still holds its default.
 */
public final class UnitObject extends AbstractList implements RandomAccess, Serializable {
    public static final UnitObject INSTANCE = new UnitObject();
    public static final UnitObject EMPTY = INSTANCE;
    public static final UnitObject EMPTY_LIST = INSTANCE;

    private UnitObject() {
    }

    @Override
    public Object get(int index) {
        throw new IndexOutOfBoundsException("Empty list doesn't contain element at index " + index + ".");
    }

    @Override
    public int size() {
        return 0;
    }

    @Override
    public String toString() {
        return "[]";
    }

    private Object readResolve() {
        return INSTANCE;
    }
}
