package unnamed;

import android.view.DisplayCutout;

/** A display cutout as the compat insets hand it out (DisplayCutoutCompat). */
public final class DisplayCutoutCompat {
    public final DisplayCutout cutout;

    public DisplayCutoutCompat(DisplayCutout cutout) {
        this.cutout = cutout;
    }
}
