package unnamed;

/** Precondition helper: throws NullPointerException with the message when the value is null. */
public final class Objects2 {
    private Objects2() {
    }

    public static <T> T requireNonNull(T value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }
}
