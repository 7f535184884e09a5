package unnamed;

public abstract class StateChecks {

    /**
     * Always throws IllegalStateException with the given text; never returns.
     */
    public static final void throwIllegalState(final String reasonString) {
        throw new IllegalStateException(reasonString);
    }

    /** Throws IllegalStateException with the message followed by the offending value. */
    public static final void failWith(final Object value, final String message) {
        throw new IllegalStateException(message + value);
    }
}
