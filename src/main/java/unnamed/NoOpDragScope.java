package unnamed;

/** The drag scope that drags nothing. */
public final class NoOpDragScope {
    public static final sj0 a = new sj0() {
    };

    private NoOpDragScope() {
    }
}
