package unnamed;

/** The companion of the layout node type (ComposeUiNode.Companion); c is its instance. */
public final class ComposeUiNodeCompanion {
    public static final ComposeUiNodeCompanion c = new ComposeUiNodeCompanion();

    private ComposeUiNodeCompanion() {
    }
}
