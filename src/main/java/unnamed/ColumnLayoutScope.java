package unnamed;

/** The column scope; see {@link LayoutScope}. */
public interface ColumnLayoutScope extends LayoutScope {
}
