package unnamed;

import java.util.NoSuchElementException;

/** Throws the errors of collection lookups that found nothing. */
public final class ErrorLogger {
    private ErrorLogger() {
    }

    public static void noSuchElement(String message) {
        throw new NoSuchElementException(message);
    }
}
