package unnamed;

import android.view.ViewGroup;

/** Defaults for setting Compose content as an activity's view. */
public final class ComposeContent {
    /** The compose root wraps its content; the window's content frame still fills the screen. */
    public static final ViewGroup.LayoutParams layoutParams =
            new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

    private ComposeContent() {
    }
}
