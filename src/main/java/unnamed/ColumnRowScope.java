package unnamed;

/** The column scope; INSTANCE is the one columns and cards pass (LayoutScope.INSTANCE). */
public interface ColumnRowScope extends ColumnLayoutScope, ButtonScope {
    ColumnRowScope INSTANCE = new ColumnRowScope() {
    };
}
