package unnamed;

/** A measure policy of a row or column, under the name its callers give it. */
public interface RowMeasurePolicy extends LayoutNode.MeasurePolicy {
}
