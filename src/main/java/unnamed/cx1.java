package unnamed;

import java.util.ArrayList;

/** A growable list under its short name: a adds. */
public final class cx1 extends ArrayList<Object> {
    public void a(Object item) {
        add(item);
    }
}
