package unnamed;

public abstract class StateChecks {

    /**
     * Always throws IllegalStateException with the given text; never returns.
     */
    public static final void throwIllegalState(final String reasonString) {
        throw new IllegalStateException(reasonString);
    }
}
