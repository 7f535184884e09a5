package unnamed;

import android.graphics.Matrix;
import android.graphics.Path;

/** A path with the matrix last used to move it (kept so it is not allocated again). */
public final class PathHolder {
    public final Path path;
    public Matrix matrix;

    public PathHolder(Path path) {
        this.path = path;
    }
}
