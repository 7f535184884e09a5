package unnamed;

/** A layout node's measure policy under the name the node setters and the player overlay use. */
public interface Saveable extends LayoutNode.MeasurePolicy {
}
