package unnamed;

/** Checks on pointer changes. */
public final class PointerChangeChecks {
    private PointerChangeChecks() {
    }

    /** The pointer went up in this change and nothing consumed it. */
    public static boolean isReleased(PointerInputChange change) {
        return !change.isConsumed && change.previousPressed && !change.pressed;
    }
}
