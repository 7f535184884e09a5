package unnamed;

/** The default interaction settings: minimum touch targets are kept. */
public final class InteractionDefaults {
    public static final InteractionSpec DEFAULT = new InteractionSpec(true);

    private InteractionDefaults() {
    }
}
