package unnamed;

/** Missing-field check under the name some models call it by. */
public final class SerializationChecks {
    private SerializationChecks() {
    }

    public static void throwMissingFields(int seen, int required, Descriptor descriptor) {
        SerializationErrors.throwMissingFields(seen, required, descriptor);
    }
}
