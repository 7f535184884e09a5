package unnamed;

import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

/**
 * Iterator over an indexed source, picked by kind: 0 a list read with get(i), 5 an int array of
 * unsigned values (each returned as a {@link BoxedUInt}); the one-argument form walks an object array.
 */
public final class ArrayIterator implements Iterator {
    public final byte kind;
    public final Object source;
    public int index;

    public ArrayIterator(Object[] array) {
        this(array, (byte) 1);
    }

    public ArrayIterator(Object source, byte kind) {
        this.source = source;
        this.kind = kind;
    }

    private int size() {
        switch (this.kind) {
            case 0:
                return ((List) this.source).size();
            case 5:
                return ((int[]) this.source).length;
            default:
                return ((Object[]) this.source).length;
        }
    }

    @Override
    public boolean hasNext() {
        return this.index < size();
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException(this.kind == 0 ? null : String.valueOf(this.index));
        }
        int i = this.index++;
        switch (this.kind) {
            case 0:
                return ((List) this.source).get(i);
            case 5:
                return new BoxedUInt(((int[]) this.source)[i]);
            default:
                return ((Object[]) this.source)[i];
        }
    }
}
