package unnamed;

/** Helpers shared by the inset implementations (WindowInsetsCompat.Impl20). */
public final class BaseInsetsImpl {
    private BaseInsetsImpl() {
    }

    /** Two system UI visibilities are equal for insets when their bar-hiding flags agree. */
    public static boolean systemBarVisibilityEquals(int first, int second) {
        // SYSTEM_UI_FLAG_HIDE_NAVIGATION (2) and SYSTEM_UI_FLAG_FULLSCREEN (4)
        return (first & 6) == (second & 6);
    }
}
