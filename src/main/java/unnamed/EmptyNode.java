package unnamed;

/** The node of a modifier that adds nothing to its layout. */
public final class EmptyNode extends ModifierNode {
}
