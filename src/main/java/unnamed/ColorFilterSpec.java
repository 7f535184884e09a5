package unnamed;

import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;

/** A tint: the colour drawn over with a Porter-Duff mode (ColorFilter.tint). */
public final class ColorFilterSpec extends ColorFilter {
    public final long color;
    private final PorterDuff.Mode mode;

    public ColorFilterSpec(long color, PorterDuff.Mode mode) {
        super(new PorterDuffColorFilter(ColorValue.toArgb(color), mode));
        this.color = color;
        this.mode = mode;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ColorFilterSpec && ((ColorFilterSpec) o).color == color
                && ((ColorFilterSpec) o).mode == mode;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(color);
    }
}
