package unnamed;

import java.util.ArrayList;

/** A growable list under its short name: a adds. */
public final class TextMenuEntryList extends ArrayList<Object> {
    public void a(Object item) {
        add(item);
    }
}
