package unnamed;

import android.app.Activity;
import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

/**
 * Works out the bounds of the window of a context (WindowMetricsCalculator). Before API 30 an
 * activity's window is its decor view's size, or the display's when it has not been laid out.
 */
public class LegacyBoundsCalculator {
    public static final LegacyBoundsCalculator INSTANCE = new LegacyBoundsCalculator();

    LegacyBoundsCalculator() {
    }

    /** densityHelper is a hook for density-dependent rounding; none is needed here. */
    @SuppressWarnings("deprecation")
    public WindowBounds compute(Context context, Object densityHelper) {
        if (context instanceof Activity) {
            android.view.View decor = ((Activity) context).getWindow().peekDecorView();
            if (decor != null && decor.getWidth() > 0) {
                return new WindowBounds(new Rect(0, 0, decor.getWidth(), decor.getHeight()));
            }
        }
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        if (wm != null) {
            Display display = wm.getDefaultDisplay();
            Point size = new Point();
            display.getRealSize(size);
            return new WindowBounds(new Rect(0, 0, size.x, size.y));
        }
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return new WindowBounds(new Rect(0, 0, metrics.widthPixels, metrics.heightPixels));
    }
}
