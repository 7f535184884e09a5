package unnamed;

import android.graphics.Path;

/** The outline of a shape at a given size, as a path. */
public final class ShapeOutline {
    public final Path path;

    public ShapeOutline(Path path) {
        this.path = path;
    }
}
