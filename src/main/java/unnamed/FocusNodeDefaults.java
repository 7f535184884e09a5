package unnamed;

/** The focus properties every focus node starts from (all directions open); a is the one instance. */
public final class FocusNodeDefaults {
    public static final FocusNodeDefaults a = new FocusNodeDefaults();

    private FocusNodeDefaults() {
    }
}
