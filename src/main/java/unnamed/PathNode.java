package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * A name R8 gave two families: the base of vector path commands (made with the int of their
 * default flags; the commands are nested here, LineTo and RelativeReflectiveCurveTo stand alone),
 * and an expression that is the sequence of a PathBuilder's parts (kind 0), whose cachedSize is
 * its encoded size once known (-1 before).
 */
public class PathNode implements Expression {
    public final List<Object> parts;
    public int cachedSize = -1;

    public PathNode(int defaults) {
        this.parts = null;
    }

    public PathNode(PathBuilder builder, byte kind) {
        if (kind != 0) {
            throw new IllegalArgumentException("unknown kind " + kind);
        }
        this.parts = new ArrayList<>(builder.nodes);
    }

    /** Ends the subpath, back to its start. */
    public static final class Close extends PathNode {
        public static final Close INSTANCE = new Close();

        private Close() {
            super(3);
        }
    }

    /** Starts a subpath at (x, y). */
    public static final class MoveTo extends PathNode {
        public final float x, y;

        public MoveTo(float x, float y) {
            super(3);
            this.x = x;
            this.y = y;
        }
    }

    public static final class RelativeMoveTo extends PathNode {
        public final float dx, dy;

        public RelativeMoveTo(float dx, float dy) {
            super(3);
            this.dx = dx;
            this.dy = dy;
        }
    }

    public static final class RelativeLineTo extends PathNode {
        public final float dx, dy;

        public RelativeLineTo(float dx, float dy) {
            super(3);
            this.dx = dx;
            this.dy = dy;
        }
    }

    public static final class HorizontalTo extends PathNode {
        public final float x;

        public HorizontalTo(float x) {
            super(3);
            this.x = x;
        }
    }

    public static final class RelativeHorizontalTo extends PathNode {
        public final float dx;

        public RelativeHorizontalTo(float dx) {
            super(3);
            this.dx = dx;
        }
    }

    public static final class VerticalTo extends PathNode {
        public final float y;

        public VerticalTo(float y) {
            super(3);
            this.y = y;
        }
    }

    public static final class RelativeVerticalTo extends PathNode {
        public final float dy;

        public RelativeVerticalTo(float dy) {
            super(3);
            this.dy = dy;
        }
    }

    /** A cubic curve with control points 1 and 2, ending at point 3. */
    public static final class CurveTo extends PathNode {
        public final float x1, y1, x2, y2, x3, y3;

        public CurveTo(float x1, float y1, float x2, float y2, float x3, float y3) {
            super(2);
            this.x1 = x1;
            this.y1 = y1;
            this.x2 = x2;
            this.y2 = y2;
            this.x3 = x3;
            this.y3 = y3;
        }
    }

    public static final class RelativeCurveTo extends PathNode {
        public final float dx1, dy1, dx2, dy2, dx3, dy3;

        public RelativeCurveTo(float dx1, float dy1, float dx2, float dy2, float dx3, float dy3) {
            super(2);
            this.dx1 = dx1;
            this.dy1 = dy1;
            this.dx2 = dx2;
            this.dy2 = dy2;
            this.dx3 = dx3;
            this.dy3 = dy3;
        }
    }

    /** A cubic curve whose first control point mirrors the previous curve's second one. */
    public static final class ReflectiveCurveTo extends PathNode {
        public final float x1, y1, x2, y2;

        public ReflectiveCurveTo(float x1, float y1, float x2, float y2) {
            super(2);
            this.x1 = x1;
            this.y1 = y1;
            this.x2 = x2;
            this.y2 = y2;
        }
    }

    /** A quadratic curve with control point 1, ending at point 2. */
    public static final class QuadTo extends PathNode {
        public final float x1, y1, x2, y2;

        public QuadTo(float x1, float y1, float x2, float y2) {
            super(1);
            this.x1 = x1;
            this.y1 = y1;
            this.x2 = x2;
            this.y2 = y2;
        }
    }

    public static final class RelativeQuadTo extends PathNode {
        public final float dx1, dy1, dx2, dy2;

        public RelativeQuadTo(float dx1, float dy1, float dx2, float dy2) {
            super(1);
            this.dx1 = dx1;
            this.dy1 = dy1;
            this.dx2 = dx2;
            this.dy2 = dy2;
        }
    }

    /** A quadratic curve whose control point mirrors the previous one. */
    public static final class ReflectiveQuadTo extends PathNode {
        public final float x, y;

        public ReflectiveQuadTo(float x, float y) {
            super(1);
            this.x = x;
            this.y = y;
        }
    }

    public static final class RelativeReflectiveQuadTo extends PathNode {
        public final float dx, dy;

        public RelativeReflectiveQuadTo(float dx, float dy) {
            super(1);
            this.dx = dx;
            this.dy = dy;
        }
    }

    /** An elliptical arc (SVG A) ending at (arcStartX, arcStartY). */
    public static final class ArcTo extends PathNode {
        public final float horizontalEllipseRadius, verticalEllipseRadius, theta, arcStartX, arcStartY;
        public final boolean isMoreThanHalf, isPositiveArc;

        public ArcTo(float horizontalEllipseRadius, float verticalEllipseRadius, float theta, boolean isMoreThanHalf,
                boolean isPositiveArc, float arcStartX, float arcStartY) {
            super(3);
            this.horizontalEllipseRadius = horizontalEllipseRadius;
            this.verticalEllipseRadius = verticalEllipseRadius;
            this.theta = theta;
            this.isMoreThanHalf = isMoreThanHalf;
            this.isPositiveArc = isPositiveArc;
            this.arcStartX = arcStartX;
            this.arcStartY = arcStartY;
        }
    }

    public static final class RelativeArcTo extends PathNode {
        public final float horizontalEllipseRadius, verticalEllipseRadius, theta, arcStartDx, arcStartDy;
        public final boolean isMoreThanHalf, isPositiveArc;

        public RelativeArcTo(float horizontalEllipseRadius, float verticalEllipseRadius, float theta, boolean isMoreThanHalf,
                boolean isPositiveArc, float arcStartDx, float arcStartDy) {
            super(3);
            this.horizontalEllipseRadius = horizontalEllipseRadius;
            this.verticalEllipseRadius = verticalEllipseRadius;
            this.theta = theta;
            this.isMoreThanHalf = isMoreThanHalf;
            this.isPositiveArc = isPositiveArc;
            this.arcStartDx = arcStartDx;
            this.arcStartDy = arcStartDy;
        }
    }
}
