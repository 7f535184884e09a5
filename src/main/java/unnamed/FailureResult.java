/*
 * Holds a failed result as a message plus an optional exception. Equality and hash use only the
 * message, so two failures with the same text are equal even if their exceptions differ.
 */
package unnamed;

public final class FailureResult extends ResultBase {
    public final String message;
    /** The exception a failed call threw, or null when the failure carries only a message. */
    public final Throwable exception;

    public FailureResult(String message) {
        this.message = message;
        this.exception = null;
    }

    public FailureResult(Throwable exception) {
        // String.valueOf turns a null exception into the text "null" instead of throwing.
        this.message = String.valueOf(exception);
        this.exception = exception;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof FailureResult) || !this.message.equals(((FailureResult)obj).message)) {
                return false;
            }
            return true;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.message.hashCode();
    }

    @Override
    public final String toString() {
        // Example: a message "timeout" gives "Failed(message=timeout)".
        return ShadowModifiersKt.concat("Failed(message=", this.message, ")");
    }
}
