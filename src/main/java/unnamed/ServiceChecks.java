package unnamed;

/** Checks a new crypto service against the registered constraints (see {@link ConstraintsRegistry}). */
public final class ServiceChecks {
    private ServiceChecks() {
    }

    public static void verify() {
        ConstraintsRegistry.check();
    }
}
