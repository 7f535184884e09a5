package unnamed;

import android.view.WindowInsets;

/** Insets that also know the stable insets (WindowInsetsCompat.Impl21). */
public class StableInsetsImpl extends InsetsImpl {
    public StableInsetsImpl(WindowInsetsCompat host, WindowInsets insets) {
        super(host, insets);
    }

    public StableInsetsImpl(WindowInsetsCompat host, StableInsetsImpl other) {
        super(host, other);
    }
}
