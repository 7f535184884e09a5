package unnamed;

/** A measure policy under its short name. */
public interface nz extends LayoutNode.MeasurePolicy, Saveable {
}
