package unnamed;

import android.view.WindowInsets;

/** The inset implementation of API 34 and up (WindowInsetsCompat.Impl34): typed queries as on API 30. */
public class InsetsImplBase extends InsetsImpl30 {
    public InsetsImplBase(WindowInsetsCompat host, WindowInsets insets) {
        super(host, insets);
    }

    public InsetsImplBase(WindowInsetsCompat host, InsetsImplBase other) {
        super(host, other);
    }
}
