package unnamed;

/** The lazy modes under their short name. */
public final class LazyModeConstants {
    public static final LazyMode NONE = LazyMode.NONE;

    private LazyModeConstants() {
    }
}
