package unnamed;

/** Semantics roles (Role): 0 button, 1 checkbox, 2 switch, 3 radio button, 4 tab, 5 image, 6 drop-down list. */
public final class Roles {
    private Roles() {
    }

    /** Sets the role through a semantics receiver. */
    public static void apply(Callback2 receiver, int role) {
        receiver.onResult(SemanticsKeys.role, role);
    }
}
