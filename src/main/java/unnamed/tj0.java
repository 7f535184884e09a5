package unnamed;

/** The drag scope that drags nothing. */
public final class tj0 {
    public static final sj0 a = new sj0() {
    };

    private tj0() {
    }
}
