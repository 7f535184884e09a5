package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Collects an icon's paths (ImageVector.Builder): the default size in dp, the viewport the path
 * coordinates are in, the tint and whether it mirrors in right-to-left layouts. build() makes the
 * ImageVector from it.
 */
public final class ImageVectorBuilder {
    public final String name;
    public final float defaultWidth;
    public final float defaultHeight;
    public final float viewportWidth;
    public final float viewportHeight;
    public final long tintColor;
    public final int tintBlendMode;
    public final boolean autoMirror;
    /** The paths so far; their nodes are PathNode commands (ListsKt.applyTo draws them). */
    public final ArrayList<ImageVector.PathData> paths = new ArrayList<>();

    /** Bits of defaults: 32 leaves the tint unspecified, 64 the blend mode SrcIn (5). */
    public ImageVectorBuilder(String name, float defaultWidth, float defaultHeight, float viewportWidth, float viewportHeight,
            long tintColor, int tintBlendMode, boolean autoMirror, int defaults) {
        this.name = name;
        this.defaultWidth = defaultWidth;
        this.defaultHeight = defaultHeight;
        this.viewportWidth = viewportWidth;
        this.viewportHeight = viewportHeight;
        this.tintColor = (defaults & 32) != 0 ? ColorValue.UNSPECIFIED : tintColor;
        this.tintBlendMode = (defaults & 64) != 0 ? 5 : tintBlendMode;
        this.autoMirror = autoMirror;
    }

    /** addPath(builder, nodes, fill): a path filled with the brush. */
    public static void addPath(ImageVectorBuilder builder, List<?> nodes, Object fill) {
        builder.paths.add(new ImageVector.PathData(nodes, (Brush) fill, null, 0f));
    }

    public ImageVector build() {
        return new ImageVector(name, defaultWidth, defaultHeight, viewportWidth, viewportHeight, paths, tintColor, tintBlendMode, autoMirror);
    }
}
