package unnamed;

/** A modifier node that can ask for its layout node to be drawn again. */
public abstract class UpdatableNode extends ModifierNode {
}
