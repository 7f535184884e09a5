package unnamed;

import android.graphics.PathMeasure;

/** Measures a path (Compose's PathMeasure over the platform one). */
public final class PathMeasureHolder {
    public final PathMeasure measure;

    public PathMeasureHolder(PathMeasure measure) {
        this.measure = measure;
    }
}
