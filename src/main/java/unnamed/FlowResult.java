package unnamed;

import java.util.List;

/**
 * A pointer event: the changes of all pointers in one input frame and the dispatcher (engine)
 * that produced them. stage is the event type: 1 press, 2 release, 3 move, 4 enter, 5 exit.
 */
public final class FlowResult {
    public final List<PointerInputChange> changes;
    public final MultiEngine engine;
    public int stage;

    public FlowResult(List<PointerInputChange> changes, MultiEngine engine) {
        this.changes = changes;
        this.engine = engine;
        this.stage = typeOf(changes);
    }

    /** Release if any pointer went up, else press if any went down, else move. */
    private static int typeOf(List<PointerInputChange> changes) {
        for (PointerInputChange change : changes) {
            if (change.previousPressed && !change.pressed) {
                return 2;
            }
        }
        for (PointerInputChange change : changes) {
            if (!change.previousPressed && change.pressed) {
                return 1;
            }
        }
        return 3;
    }
}
