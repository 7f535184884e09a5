package unnamed;

import java.util.ArrayList;

/**
 * Builds the node list of a vector path (PathBuilder): each call appends one command (a PathNode),
 * absolute or relative; ListsKt.applyTo turns such a list into a path. R8 merged another builder
 * under this name, one that collects the parts of an expression path with add.
 */
public final class PathBuilder {
    public final ArrayList<Object> nodes = new ArrayList<>();

    public PathBuilder(byte capacity) {
    }

    public PathBuilder(int capacity) {
        nodes.ensureCapacity(capacity);
    }

    /** Appends an expression part. */
    public void add(Object part) {
        nodes.add(part);
    }

    public void moveTo(float x, float y) {
        nodes.add(new PathNode.MoveTo(x, y));
    }

    public void lineTo(float x, float y) {
        nodes.add(new LineTo(x, y));
    }

    public void lineToRelative(float dx, float dy) {
        nodes.add(new PathNode.RelativeLineTo(dx, dy));
    }

    public void horizontalLineTo(float x) {
        nodes.add(new PathNode.HorizontalTo(x));
    }

    public void verticalLineToRelative(float dy) {
        nodes.add(new PathNode.RelativeVerticalTo(dy));
    }

    public void curveTo(float x1, float y1, float x2, float y2, float x3, float y3) {
        nodes.add(new PathNode.CurveTo(x1, y1, x2, y2, x3, y3));
    }

    public void curveToRelative(float dx1, float dy1, float dx2, float dy2, float dx3, float dy3) {
        nodes.add(new PathNode.RelativeCurveTo(dx1, dy1, dx2, dy2, dx3, dy3));
    }

    public void close() {
        nodes.add(PathNode.Close.INSTANCE);
    }
}
