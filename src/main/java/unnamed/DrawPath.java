package unnamed;

import android.graphics.Path;

/** A path to draw (Compose's Path) backed by a platform path. */
public interface DrawPath {
    Path asAndroidPath();
}
