package unnamed;

/** The lazy modes. */
public final class LazyModeConstants {
    public static final LazyMode NONE = LazyMode.NONE;

    private LazyModeConstants() {
    }
}
