package unnamed;

/** The column scope under its short name; INSTANCE is the one columns and cards pass (LayoutScope.INSTANCE). */
public interface oz extends dk1, ButtonScope {
    oz INSTANCE = new oz() {
    };
}
