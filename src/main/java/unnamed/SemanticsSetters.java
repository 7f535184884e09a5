package unnamed;

/** Sets semantics properties on a receiver; properties lists the delegated properties, in order. */
public final class SemanticsSetters {
    public static final PropertyRef[] properties = new PropertyRef[0];

    private SemanticsSetters() {
    }

    /** Gives the node a role (0 button, 1 checkbox, 2 switch, 3 radio button, 4 tab, 5 image). */
    public static void setRole(Callback2 receiver, int role) {
        receiver.onResult(SemanticsKeys.role, role);
    }
}
