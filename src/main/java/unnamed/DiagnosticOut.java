package unnamed;

/** Unknown-element error under the name some generated serializers call it by. */
public final class DiagnosticOut {
    private DiagnosticOut() {
    }

    public static void unknownIndex(int index) {
        SerializationErrors.reportUnknownIndex(index);
    }
}
