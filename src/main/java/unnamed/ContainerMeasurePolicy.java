package unnamed;

/** A measure policy. */
public interface ContainerMeasurePolicy extends LayoutNode.MeasurePolicy, Saveable {
}
