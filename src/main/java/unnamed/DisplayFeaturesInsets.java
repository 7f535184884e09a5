/*
 * Insets implementation whose bounding-rect queries go to the platform WindowInsets. The compat
 * type mask is first translated with InsetsTypes.toPlatformType. Root syncing does nothing in this
 * class.
 */
package unnamed;

import android.graphics.Rect;
import android.view.WindowInsets;

import java.util.List;

public final class DisplayFeaturesInsets extends InsetsImplBase {
    public DisplayFeaturesInsets(WindowInsetsCompat windowInsetsCompat,
                                 DisplayFeaturesInsets rootWindowInsetsMode) {
      super(windowInsetsCompat, rootWindowInsetsMode);
    }

    public DisplayFeaturesInsets(WindowInsetsCompat windowInsetsCompat, WindowInsets windowInsets) {
      super(windowInsetsCompat, windowInsets);
    }

    @Override
    public List<Rect> getBoundingRects(int i) {
      // Converts the compat type mask to the platform mask before asking the platform insets for
      // bounding rectangles.
      return platformInsets.getBoundingRects(InsetsTypes.toPlatformType(i));
    }

    @Override
    public List<Rect> getBoundingRectsIgnoringVisibility(int i) {
      return platformInsets.getBoundingRectsIgnoringVisibility(InsetsTypes.toPlatformType(i));
    }

    @Override
    public void syncRoot() {
    }
}
