package unnamed;

import java.util.List;

/**
 * A vector image (Compose's ImageVector): its size in dp, the viewport its paths are drawn in, and
 * its paths, each a list of path commands with a fill and stroke brush. autoMirror flips it in
 * right-to-left layouts.
 */
public final class ImageVector {
    /** One path of the image. */
    public static final class PathData {
        public final List nodes;
        public final Brush fill;
        public final Brush stroke;
        public final float strokeWidth;

        public PathData(List nodes, Brush fill, Brush stroke, float strokeWidth) {
            this.nodes = nodes;
            this.fill = fill;
            this.stroke = stroke;
            this.strokeWidth = strokeWidth;
        }
    }

    public final String name;
    public final float defaultWidth;
    public final float defaultHeight;
    public final float viewportWidth;
    public final float viewportHeight;
    public final List<PathData> paths;
    public final long tintColor;
    public final int tintBlendMode;
    public final boolean autoMirror;

    public ImageVector(String name, float defaultWidth, float defaultHeight, float viewportWidth, float viewportHeight,
            List<PathData> paths, long tintColor, int tintBlendMode, boolean autoMirror) {
        this.name = name;
        this.defaultWidth = defaultWidth;
        this.defaultHeight = defaultHeight;
        this.viewportWidth = viewportWidth;
        this.viewportHeight = viewportHeight;
        this.paths = paths;
        this.tintColor = tintColor;
        this.tintBlendMode = tintBlendMode;
        this.autoMirror = autoMirror;
    }

    @Override
    public String toString() {
        return "ImageVector(" + name + ')';
    }
}
