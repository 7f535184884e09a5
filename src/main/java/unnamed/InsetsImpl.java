package unnamed;

import android.graphics.Rect;
import android.view.View;
import android.view.WindowInsets;

import java.util.Collections;
import java.util.List;

/**
 * The part of WindowInsetsCompat that answers queries (WindowInsetsCompat.Impl). This base holds
 * the platform insets (null for the all-zero insets) and answers from their system window
 * insets; subclasses for newer platforms answer per inset type.
 */
public class InsetsImpl {
    public final WindowInsetsCompat host;
    public final WindowInsets platformInsets;
    public Insets rootViewVisibleInsets;
    public int systemUiVisibility;

    public InsetsImpl(WindowInsetsCompat host) {
        this(host, (WindowInsets) null);
    }

    public InsetsImpl(WindowInsetsCompat host, WindowInsets platformInsets) {
        this.host = host;
        this.platformInsets = platformInsets;
    }

    public InsetsImpl(WindowInsetsCompat host, InsetsImpl other) {
        this(host, other.platformInsets == null ? null : new WindowInsets(other.platformInsets));
        this.rootViewVisibleInsets = other.rootViewVisibleInsets;
        this.systemUiVisibility = other.systemUiVisibility;
    }

    /** Takes what the attached view's root knows (visible insets, system UI flags). */
    @SuppressWarnings("deprecation")
    public void setupView(View view) {
        View root = view.getRootView();
        Rect visible = new Rect();
        root.getWindowVisibleDisplayFrame(visible);
        rootViewVisibleInsets = Insets.of(visible.left, visible.top, Math.max(0, root.getWidth() - visible.right),
                Math.max(0, root.getHeight() - visible.bottom));
        systemUiVisibility = root.getWindowSystemUiVisibility();
    }

    /** The insets of the types in typeMask (WindowInsetsCompat.Type bits). */
    @SuppressWarnings("deprecation")
    public Insets getInsets(int typeMask) {
        if (platformInsets == null) {
            return Insets.NONE;
        }
        Insets system = Insets.of(platformInsets.getSystemWindowInsetLeft(), platformInsets.getSystemWindowInsetTop(),
                platformInsets.getSystemWindowInsetRight(), platformInsets.getSystemWindowInsetBottom());
        if ((typeMask & 3) == 1) {
            return Insets.of(0, system.top, 0, 0);
        }
        return (typeMask & 3) != 0 || (typeMask & 8) != 0 ? system : Insets.NONE;
    }

    public Insets getInsetsIgnoringVisibility(int typeMask) {
        return getInsets(typeMask);
    }

    public boolean isVisible(int typeMask) {
        return !getInsets(typeMask).equals(Insets.NONE);
    }

    /** The rectangles the bars of the types cover; none before API 35. */
    public List<Rect> getBoundingRects(int typeMask) {
        return Collections.emptyList();
    }

    public List<Rect> getBoundingRectsIgnoringVisibility(int typeMask) {
        return Collections.emptyList();
    }

    public List<Rect> getVisibleInsets(int typeMask) {
        return getBoundingRects(typeMask);
    }

    public List<Rect> getStableInsets(int typeMask) {
        return getBoundingRectsIgnoringVisibility(typeMask);
    }

    public DisplayCutoutCompat getDisplayCutout() {
        return null;
    }

    public WindowInsetsCompat consumeCutout() {
        return host;
    }

    /** Copies root state into the platform insets where the platform keeps it; nothing here. */
    public void syncRoot() {
    }
}
