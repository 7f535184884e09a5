package unnamed;

/** A measure policy under its short name. */
public interface ContainerMeasurePolicy extends LayoutNode.MeasurePolicy, Saveable {
}
