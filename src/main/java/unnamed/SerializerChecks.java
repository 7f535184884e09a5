package unnamed;

/** Missing-field check under the name some models call it by. */
public final class SerializerChecks {
    private SerializerChecks() {
    }

    public static void missingFields(int seen, int required, Descriptor descriptor) {
        SerializationErrors.throwMissingFields(seen, required, descriptor);
    }
}
