package unnamed;

/** Semantics property keys. */
public final class SemanticsKeys {
    /** Set on a node whose text shows a translation; true while the translation is shown. */
    public static final Event isShowingTextSubstitution = new Event("IsShowingTextSubstitution");
    /** Marks a node as a heading. */
    public static final Event presenceFlag = new Event("Heading");
    /** Marks a node as hidden from accessibility. */
    public static final Event markerFlag = new Event("InvisibleToUser");
    public static final Event role = new Event("Role");

    private SemanticsKeys() {
    }
}
