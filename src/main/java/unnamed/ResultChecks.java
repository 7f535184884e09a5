package unnamed;

import kotlin.Result;

/**
 * Checks on the value a suspended body is resumed with: a failure (this project's {@link Failure}
 * or Kotlin's own result failure) is thrown, anything else is a value and passes.
 */
public final class ResultChecks {
    private ResultChecks() {
    }

    public static void throwOnFailure(Object result) {
        if (result instanceof Failure) {
            throw ResultChecks.<RuntimeException>sneaky(((Failure) result).exception);
        }
        if (result instanceof Result.Failure) {
            throw ResultChecks.<RuntimeException>sneaky(((Result.Failure) result).exception);
        }
    }

    /** The failure's exception, or null when the result is a value. */
    public static Throwable exceptionOrNull(Object result) {
        if (result instanceof ResultBox) {
            result = ((ResultBox) result).value;
        }
        if (result instanceof Failure) {
            return ((Failure) result).exception;
        }
        if (result instanceof Result.Failure) {
            return ((Result.Failure) result).exception;
        }
        return null;
    }

    // Throws a checked exception unchanged; the compiler sees the unchecked type parameter.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T sneaky(Throwable t) throws T {
        throw (T) t;
    }
}
