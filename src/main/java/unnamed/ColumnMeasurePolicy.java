package unnamed;

/** A measure policy of a row or column, under the name its callers give it. */
public interface ColumnMeasurePolicy extends LayoutNode.MeasurePolicy {
}
