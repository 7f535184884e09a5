package unnamed;

/** The view that hosts a composition, as content capture and accessibility see it. */
public interface ComposeHostView {
    void measureAndLayout(boolean sendPointerUpdate);

    SemanticsOwner getSemanticsOwner();

    /** Gives the root of the semantics tree. */
    interface SemanticsOwner {
        LayoutNode getRoot();
    }
}
