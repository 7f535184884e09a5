package unnamed;

/** A channel result telling that the channel was closed, with the close cause (null when closed normally). */
public final class ValueWrapper {
    public final Throwable cause;

    public ValueWrapper(Throwable cause) {
        this.cause = cause;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ValueWrapper && java.util.Objects.equals(cause, ((ValueWrapper) other).cause);
    }

    @Override
    public int hashCode() {
        return cause == null ? 0 : cause.hashCode();
    }

    @Override
    public String toString() {
        return "Closed(" + cause + ")";
    }
}
