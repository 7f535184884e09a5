package unnamed;

import java.util.ArrayList;

/** A pointer event (PointerEvent): the changes of its pointers. */
public final class PointerEventList {
    public final ArrayList<PointerInputChange> changes;

    public PointerEventList(ArrayList<PointerInputChange> changes) {
        this.changes = changes;
    }
}
