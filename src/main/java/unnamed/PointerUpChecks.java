package unnamed;

import java.util.List;

/** Pointer event checks: g tells whether the pointer is no longer down in the event. */
public final class PointerUpChecks {
    private PointerUpChecks() {
    }

    /** True unless the event has a pressed change (PointerEventChange) of the pointer. */
    public static boolean g(db2 event, long pointerId) {
        for (Object o : (List<?>) event.a) {
            PointerEventChange change = (PointerEventChange) o;
            if (change.a == pointerId && change.d) {
                return false;
            }
        }
        return true;
    }
}
