package unnamed;

/** The empty modifier a chain starts from, under the name the page strip uses. */
public final class ModifierRoot extends EmptyModifier {
    public static final ModifierRoot INSTANCE = new ModifierRoot();

    private ModifierRoot() {
    }
}
