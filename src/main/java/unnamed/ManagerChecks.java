package unnamed;

/** Failures of the subscription managers. */
public final class ManagerChecks {
    private ManagerChecks() {
    }

    /** Throws IllegalStateException with message. */
    public static void fail(String message) {
        throw new IllegalStateException(message);
    }
}
