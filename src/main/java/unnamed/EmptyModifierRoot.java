package unnamed;

/** The empty modifier: a is the instance a chain starts from. */
public final class EmptyModifierRoot extends EmptyModifier {
    public static final EmptyModifierRoot a = new EmptyModifierRoot();
}
