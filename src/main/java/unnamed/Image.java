package unnamed;

/** A measure policy under the name some column callers use. */
public interface Image extends LayoutNode.MeasurePolicy {
}
