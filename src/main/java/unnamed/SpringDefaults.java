package unnamed;

/** The spring scroll animations use by default: no bounce, medium stiffness. */
public final class SpringDefaults {
    public static final SpringConfig DEFAULT = new SpringConfig(1f, 1500f, null);

    private SpringDefaults() {
    }
}
