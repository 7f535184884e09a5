package unnamed;

import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;

/** A tint: the colour drawn over with a Porter-Duff mode (ColorFilter.tint). */
public final class ColorFilterSpec extends ColorFilter {
    public final long color;

    public ColorFilterSpec(long color, PorterDuff.Mode mode) {
        super(new PorterDuffColorFilter(ColorValue.toArgb(color), mode));
        this.color = color;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ColorFilterSpec && ((ColorFilterSpec) o).color == color;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(color);
    }
}
