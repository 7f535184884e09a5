package unnamed;

/** A modifier node that draws (DrawModifierNode); the name its implementers use for ModifierNode.Draw. */
public interface DrawNode extends ModifierNode.Draw {
}
