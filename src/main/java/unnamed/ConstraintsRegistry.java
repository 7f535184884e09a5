package unnamed;

/** Checks a new crypto service against the registered constraints. This app registers none, so every service passes. */
public final class ConstraintsRegistry {
    private ConstraintsRegistry() {
    }

    public static void check() {
    }
}
