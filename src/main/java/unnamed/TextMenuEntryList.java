package unnamed;

import java.util.ArrayList;

/** A growable list: a adds. */
public final class TextMenuEntryList extends ArrayList<Object> {
    public void a(Object item) {
        add(item);
    }
}
