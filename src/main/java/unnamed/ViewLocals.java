package unnamed;

/** View-related composition locals, under the name some readers use; the same objects as AndroidLocals'. */
public final class ViewLocals {
    public static final FlagHolder LOCAL_VIEW = AndroidLocals.LOCAL_VIEW;

    private ViewLocals() {
    }
}
