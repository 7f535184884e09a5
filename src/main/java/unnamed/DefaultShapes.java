package unnamed;

/** The empty modifier under the name a menu takes as its default modifier. */
public final class DefaultShapes extends EmptyModifier {
    public static final DefaultShapes DEFAULT = new DefaultShapes();

    private DefaultShapes() {
    }
}
