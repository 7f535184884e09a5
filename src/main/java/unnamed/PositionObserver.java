package unnamed;

/** A modifier node told where its layout was placed (OnGloballyPositionedModifier's node). */
public interface PositionObserver extends ModifierNode.Positioned {
}
