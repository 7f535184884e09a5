package unnamed;

import android.content.Context;
import android.view.WindowManager;

/** Window bounds on API 34 and up, where any visual context knows its window metrics. */
public final class BoundsCalculatorApi34 extends BoundsCalculatorApi30 {
    public static final BoundsCalculatorApi34 INSTANCE = new BoundsCalculatorApi34();

    private BoundsCalculatorApi34() {
    }

    @Override
    public WindowBounds compute(Context context, Object densityHelper) {
        WindowManager wm = context.getSystemService(WindowManager.class);
        return new WindowBounds(wm.getCurrentWindowMetrics().getBounds());
    }
}
