package unnamed;

/** The column scope under its short name; INSTANCE is the one columns and cards pass (LayoutScope.INSTANCE). */
public interface oz extends dk1 {
    oz INSTANCE = new oz() {
    };
}
