package unnamed;

import android.content.Context;
import android.view.WindowManager;

/** Window bounds from the window manager's current metrics (API 30 and up). */
public class BoundsCalculatorApi30 extends LegacyBoundsCalculator {
    public static final BoundsCalculatorApi30 INSTANCE = new BoundsCalculatorApi30();

    BoundsCalculatorApi30() {
    }

    @Override
    public WindowBounds compute(Context context, Object densityHelper) {
        WindowManager wm = context.getSystemService(WindowManager.class);
        return new WindowBounds(wm.getCurrentWindowMetrics().getBounds());
    }
}
