package unnamed;

/** The node type some modifier elements make (a Modifier.Node). */
public abstract class ElementNode extends ModifierNode {
}
