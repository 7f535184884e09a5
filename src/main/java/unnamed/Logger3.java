package unnamed;

/**
 * The unknown-element error of the generated serializers, under the several names they call it
 * by. Each one throws; the serializers' "return null" after the call is never reached.
 */
public final class Logger3 {
    private Logger3() {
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
}
