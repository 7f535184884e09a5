package unnamed;

/** Holds the latest callback so a long-lived listener always calls the current one. */
public final class CallbackRef {
    private final Object value;

    public CallbackRef(Object value) {
        this.value = value;
    }

    public Object current() {
        return value;
    }
}
