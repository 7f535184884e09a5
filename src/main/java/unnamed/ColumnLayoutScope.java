package unnamed;

/** The column scope under its short name; see {@link LayoutScope}. */
public interface ColumnLayoutScope extends LayoutScope {
}
