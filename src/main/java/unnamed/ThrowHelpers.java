package unnamed;

/**
 * The unknown-element error of the generated serializers, under the several names they call it
 * by. Each one throws; the serializers' "return null" after the call is never reached.
 */
public final class ThrowHelpers {
    private ThrowHelpers() {
    }

    public static void log(int index) {
        SerializationErrors.reportUnknownIndex(index);
    }

    public static void e(int index) {
        SerializationErrors.reportUnknownIndex(index);
    }

    public static void throwUnknownIndex(int index) {
        SerializationErrors.reportUnknownIndex(index);
    }

    public static void reportUnknownIndex(int index) {
        SerializationErrors.reportUnknownIndex(index);
    }

    public static void unknownField(int index) {
        SerializationErrors.reportUnknownIndex(index);
    }

    public static void unknownIndex(int index) {
        SerializationErrors.reportUnknownIndex(index);
    }

    public static void invalidIndex(int index) {
        SerializationErrors.reportUnknownIndex(index);
    }

    /** An iterator asked for an element past its end. */
    public static void logExhausted() {
        throw new java.util.NoSuchElementException();
    }

    /** Fails with an IllegalStateException carrying message (Kotlin's error()). */
    public static void failWith(String message) {
        throw new IllegalStateException(message);
    }

    /** Notes a key variant that no signature scheme covers; the caller then gives no signer. */
    public static void report() {
        java.util.logging.Logger.getLogger("tls").warning("private key variant has no signature scheme");
    }

    /** Raises the fatal TLS alert alertDescription (20 bad record MAC, 80 internal error). */
    public static void fail(int alertDescription, String message, Throwable cause) throws FatalAlert {
        throw new FatalAlert((short) alertDescription, message, cause);
    }

    /** Ends a TLS operation with a fatal alert of the given description. */
    public static void raiseAlert(int alertDescription, String message, Throwable cause) throws FatalAlertException {
        throw new FatalAlertException((short) alertDescription, message, cause);
    }
}
