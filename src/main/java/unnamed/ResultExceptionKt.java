package unnamed;

/** Same boxed outcome as {@link ResultBox}, under the name some callers use. */
public final class ResultExceptionKt extends ResultBox {
    public ResultExceptionKt(Object value) {
        super(value);
    }

    /** The exception of a failed outcome, or null when it holds a value. */
    public static Throwable exceptionOrNull(Object outcome) {
        return ResultChecks.exceptionOrNull(outcome);
    }
}
