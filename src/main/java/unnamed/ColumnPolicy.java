package unnamed;

/** The measure policy of a column (or any layout node), under the name its callers use. */
public interface ColumnPolicy extends LayoutNode.MeasurePolicy {
}
