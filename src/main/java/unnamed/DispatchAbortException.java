package unnamed;

/** Thrown out of a dispatched task when dispatching failed; carries the failure that caused it. */
public final class DispatchAbortException extends Exception {
    public final Throwable originalCause;

    public DispatchAbortException(Throwable originalCause) {
        super(originalCause);
        this.originalCause = originalCause;
    }
}
