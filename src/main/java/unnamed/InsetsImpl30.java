/*
 * Answers inset queries from the platform WindowInsets held by the superclass: each query converts
 * the compat type mask with Type.toPlatformType, and inset values are wrapped with
 * CompatInsets.toCompatInsets. CONSUMED wraps the platform's consumed insets once, when the class
 * is initialized, and setupView does nothing here.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsets;

public class InsetsImpl30 extends InsetsImpl {
    public static final WindowInsetsCompat CONSUMED = WindowInsetsCompat.toWindowInsetsCompat(WindowInsets.CONSUMED, null);

    public InsetsImpl30(WindowInsetsCompat insetsCompat, WindowInsets windowInsets) {
        super(insetsCompat, windowInsets);
    }

    public InsetsImpl30(WindowInsetsCompat insetsCompat, InsetsImpl30 insetsImpl) {
        super(insetsCompat, insetsImpl);
    }

    @Override
    public final void setupView(View v) {
    }

    @Override
    public CompatInsets getInsets(int typeMask) {
        return CompatInsets.toCompatInsets(platformInsets.getInsets(Type.toPlatformType(typeMask)));
    }

    @Override
    public CompatInsets getInsetsIgnoringVisibility(int typeMask) {
        return CompatInsets.toCompatInsets(platformInsets.getInsetsIgnoringVisibility(Type.toPlatformType(typeMask)));
    }

    @Override
    public boolean isVisible(int typeMask) {
        return platformInsets.isVisible(Type.toPlatformType(typeMask));
    }
}
