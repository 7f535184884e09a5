package unnamed;

/** The companion of the layout node type (ComposeUiNode.Companion); c is its instance. */
public final class z20 {
    public static final z20 c = new z20();

    private z20() {
    }
}
