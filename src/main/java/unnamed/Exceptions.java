package unnamed;

/** Sorting of errors thrown by socket streams. */
public final class Exceptions {
    private Exceptions() {
    }

    /**
     * Some Android versions throw an AssertionError from socket streams when getsockname fails on
     * a closed socket; that one is an I/O failure, not a programming error.
     */
    public static boolean isSocketError(AssertionError e) {
        String message = e.getMessage();
        return e.getCause() == null && message != null && message.contains("getsockname failed");
    }
}
