package unnamed;

import android.os.Build;
import android.view.View;
import android.view.WindowInsets;

/**
 * The insets of a window for every API level (WindowInsetsCompat): impl answers the queries with
 * the implementation for the running platform.
 */
public final class WindowInsetsCompat {
    public final InsetsImpl impl;

    private WindowInsetsCompat(WindowInsets insets) {
        int sdk = Build.VERSION.SDK_INT;
        if (sdk >= 35) {
            impl = new DisplayFeaturesInsets(this, insets);
        } else if (sdk >= 30) {
            impl = new InsetsImpl30(this, insets);
        } else if (sdk >= 28) {
            impl = new DisplayCutoutInsets(this, insets);
        } else {
            impl = new StableInsetsImpl(this, insets);
        }
    }

    /** A copy of other; with null, insets that are all zero. */
    public WindowInsetsCompat(WindowInsetsCompat other) {
        if (other == null) {
            impl = new InsetsImpl(this);
            return;
        }
        InsetsImpl source = other.impl;
        if (source instanceof DisplayFeaturesInsets) {
            impl = new DisplayFeaturesInsets(this, (DisplayFeaturesInsets) source);
        } else if (source instanceof InsetsImpl30) {
            impl = new InsetsImpl30(this, (InsetsImpl30) source);
        } else if (source instanceof DisplayCutoutInsets) {
            impl = new DisplayCutoutInsets(this, (DisplayCutoutInsets) source);
        } else if (source instanceof StableInsetsImpl) {
            impl = new StableInsetsImpl(this, (StableInsetsImpl) source);
        } else {
            impl = new InsetsImpl(this);
        }
    }

    /** Wraps platform insets; with an attached view, the view's root insets are taken into account. */
    public static WindowInsetsCompat toWindowInsetsCompat(WindowInsets insets, View view) {
        WindowInsetsCompat compat = new WindowInsetsCompat(insets);
        if (view != null && view.isAttachedToWindow()) {
            compat.impl.setupView(view);
        }
        return compat;
    }
}
