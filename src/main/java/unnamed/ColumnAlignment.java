package unnamed;

/** How a column places its children across (a HorizontalBias is one). */
public interface ColumnAlignment extends HorizontalAlignment {
}
