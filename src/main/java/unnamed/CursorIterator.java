package unnamed;

import java.util.Iterator;

/** An iterator that reads through a cursor, removals included. */
public final class CursorIterator implements Iterator {
    public final Iterator cursor;

    public CursorIterator(Iterator cursor) {
        this.cursor = cursor;
    }

    @Override
    public boolean hasNext() {
        return this.cursor.hasNext();
    }

    @Override
    public Object next() {
        return this.cursor.next();
    }

    @Override
    public void remove() {
        this.cursor.remove();
    }
}
