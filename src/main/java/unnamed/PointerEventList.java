package unnamed;

import java.util.ArrayList;

/** A pointer event (PointerEvent): the changes of its pointers. */
public final class PointerEventList {
    public final ArrayList<Object> changes;

    public PointerEventList(ArrayList<Object> changes) {
        this.changes = changes;
    }
}
