package unnamed;

/** The lazy modes under their short name. */
public final class yl1 {
    public static final LazyMode NONE = LazyMode.NONE;

    private yl1() {
    }
}
