package unnamed;

/** The column scope under its short name; INSTANCE is the one columns and cards pass (LayoutScope.INSTANCE). */
public interface ColumnRowScope extends ColumnLayoutScope, ButtonScope {
    ColumnRowScope INSTANCE = new ColumnRowScope() {
    };
}
