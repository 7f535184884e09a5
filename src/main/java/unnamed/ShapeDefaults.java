package unnamed;

import android.graphics.RectF;

/** Shared shapes: rectangle is the plain rectangle (RectangleShape). */
public final class ShapeDefaults {
    public static final Shape rectangle = (size, layoutDirection, density) ->
            new RectOutline(new RectF(0f, 0f, PackedOffset.x(size), PackedOffset.y(size)));

    private ShapeDefaults() {
    }
}
