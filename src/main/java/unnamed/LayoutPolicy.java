package unnamed;

/** A measure policy under the name box callers use. */
public interface LayoutPolicy extends LayoutNode.MeasurePolicy {
}
