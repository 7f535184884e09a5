package unnamed;

/** The scope of a column's content (ColumnScope); cards and sheets run their content in it. */
public interface LayoutScope extends ColumnScope, ComposeScope2 {
    /** The single instance columns pass to their content. */
    LayoutScope INSTANCE = ColumnRowScope.INSTANCE;
}
