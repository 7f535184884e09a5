package unnamed;

/** Registers a running periodic task in {@link Registry#entries}; closing the result removes it. */
public final class Registrations {
    private Registrations() {
    }

    public static ScopedRegistration register(long periodMillis, String name) {
        Registry.entries.put(name, periodMillis);
        return new ScopedRegistration(name);
    }
}
